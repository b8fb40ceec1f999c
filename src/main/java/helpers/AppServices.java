package helpers;

import android.content.Context;

import core.AdPreloader;

/** Starts the app's services for a screen: the interstitial is loaded ahead. */
public class AppServices {
    private static AppServices instance;

    public static AppServices getInstance() {
        if (instance == null) instance = new AppServices();
        return instance;
    }

    public void init(Context context) {
        AdPreloader.getInstance().preload(context);
    }
}
