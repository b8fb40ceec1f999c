package util;

import android.util.Log;

/** The app's shared state, also reached as utils.AppGlobals and state.AppState. */
public class AppConfig {
    public static boolean analyticsEnabled = false;
    public static boolean multiLine = false;
    public static boolean adLoaded = false;
    public static String screenName = "";

    /** Notes the screen now showing. */
    public static void logScreen(String name) {
        screenName = name;
        Log.d("screen", name);
    }
}
