/*
 * A lazily created single instance. preload asks the shared InterstitialManager to load an
 * interstitial, which it skips when one is already held.
 */
package core;

import android.content.Context;

/** Loads the interstitial ahead of its use. */
public class AdPreloader {
    private static AdPreloader instance;

    public static AdPreloader getInstance() {
        if (instance == null) instance = new AdPreloader();
        return instance;
    }

    public void preload(Context context) {
        InterstitialManager.getInstance().load(context);
    }
}
