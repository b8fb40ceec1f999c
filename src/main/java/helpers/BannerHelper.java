package helpers;

import android.app.Activity;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;

/**
 * Keeps a screen's banner ad and follows the screen's pause, resume and destroy. Also reached as
 * core.BannerHelper, core.AdHelper and helpers.LifecycleHelper.
 */
public class BannerHelper {
    public Object bannerAd, nativeAd, adView, cachedAd;
    public AdSize adSize;

    /** Loads a banner for the given slot; the listener hears when it has loaded. */
    public void load(Activity activity, AdListener listener, int slot) {
        AdView view = new AdView(activity);
        view.setAdSize(adSize);
        view.setAdUnitId("banner-" + slot);
        view.setAdListener(listener);
        adView = view;
        view.loadAd();
    }

    public boolean isLoaded() {
        return adView != null;
    }

    public void pause() {
        if (adView != null) ((AdView) adView).pause();
    }

    public void resume() {
        if (adView != null) ((AdView) adView).resume();
    }

    public void destroy() {
        if (adView != null) ((AdView) adView).destroy();
        bannerAd = nativeAd = adView = cachedAd = null;
    }
}
