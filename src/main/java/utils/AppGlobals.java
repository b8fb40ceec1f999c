package utils;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import util.AppConfig;

/** The app's shared state under its utils name. */
public class AppGlobals extends AppConfig {
    public static boolean savedExpanded = false;
    /** The random nickname screen's choice. */
    public static boolean isMale = true, isStylish = false;
    public static int actionCount = 0;

    public static void setScreen(String name) {
        logScreen(name);
    }

    /** Counts a user action. */
    public static void registerAction() {
        actionCount++;
    }

    /** Ads show only while the device is online. */
    public static boolean canShowAds(Context context) {
        NetworkInfo network = ((ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE)).getActiveNetworkInfo();
        return network != null && network.isConnected();
    }
}
