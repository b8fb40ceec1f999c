// Stand-in for AppLovin's native ad loader: a load answers later on the main looper with a plain ad,
// rendered into the given view if there is one, unless the loader was destroyed by then.
package com.applovin.mediation.nativeAds;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.applovin.mediation.MaxAd;

public class MaxNativeAdLoader {
    private MaxNativeAdListener listener;

    public MaxNativeAdLoader(String adUnitId, Context context) {
    }

    public void setNativeAdListener(MaxNativeAdListener listener) {
        this.listener = listener;
    }

    public void loadAd() {
        loadAd(null);
    }

    public void loadAd(MaxNativeAdView view) {
        new Handler(Looper.getMainLooper()).post(() -> {
            MaxAd ad = new MaxAd();
            if (view != null) render(view, ad);
            if (listener != null) listener.onNativeAdLoaded(view, ad);
        });
    }

    public boolean render(MaxNativeAdView view, MaxAd ad) {
        view.bind(ad);
        return true;
    }

    public void destroy(MaxAd ad) {
    }

    /** A destroyed loader reports no more loads. */
    public void destroy() {
        listener = null;
    }
}
