/*
 * getAdSize converts the container's width from pixels to dp for an anchored adaptive banner.
 * getInstance lazily creates one shared instance.
 */
package core;

import android.app.Activity;
import android.view.View;

import com.google.android.gms.ads.AdSize;

/** The ads setup and the banner's size, which follows its container's width. */
public class AdsManager {
    private static AdsManager instance;

    public static AdsManager getInstance() {
        if (instance == null) instance = new AdsManager();
        return instance;
    }

    public static AdSize getAdSize(Activity activity, View container) {
        float density = activity.getResources().getDisplayMetrics().density;
        // Before layout the width is 0, so the screen width is used instead; for example, 1080 px
        // at density 2.75 gives 392 dp.
        int width = container.getWidth() > 0 ? container.getWidth() : activity.getResources().getDisplayMetrics().widthPixels;
        return AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(activity, (int) (width / density));
    }
}
