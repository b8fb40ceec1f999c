// Stand-in for AppLovin's native ad view: the binder's layout, into which an ad's words are bound.
package com.applovin.mediation.nativeAds;

import android.content.Context;
import android.view.LayoutInflater;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.applovin.mediation.MaxAd;

public class MaxNativeAdView extends FrameLayout {
    private final MaxNativeAdViewBinder binder;

    public MaxNativeAdView(MaxNativeAdViewBinder binder, Context context) {
        super(context);
        this.binder = binder;
        LayoutInflater.from(context).inflate(binder.layout, this, true);
    }

    void bind(MaxAd ad) {
        setText(binder.title, ad.title);
        setText(binder.body, ad.body);
        setText(binder.advertiser, ad.getNetworkName());
        setText(binder.callToAction, ad.callToAction);
    }

    private void setText(int id, String text) {
        TextView view = id == 0 ? null : findViewById(id);
        if (view != null) view.setText(text);
    }
}
