package helpers;

/**
 * Keeps a screen's banner ad and follows the screen's pause, resume and destroy. Also reached as
 * core.BannerHelper, core.AdHelper and helpers.LifecycleHelper.
 */
public class BannerHelper {
    public Object bannerAd, nativeAd, adView, cachedAd;

    public boolean isLoaded() {
        return adView != null;
    }

    public void pause() {
    }

    public void resume() {
    }

    public void destroy() {
        bannerAd = nativeAd = adView = cachedAd = null;
    }
}
