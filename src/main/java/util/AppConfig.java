package util;

import android.content.Context;
import android.content.SharedPreferences;
import android.util.Log;

import O1.K0_2;

import utils.AppGlobals;

/** The app's shared state, also reached as utils.AppGlobals and state.AppState. */
public class AppConfig {
    public static boolean analyticsEnabled = false;
    public static boolean multiLine = false;
    public static boolean adLoaded = false;
    public static boolean migrated = false;
    public static String screenName = "";

    /** Reads the state kept across starts. */
    public static void load(Context context) {
        SharedPreferences prefs = K0_2.a(context);
        migrated = prefs.getBoolean("migrated", false);
        AppGlobals.savedExpanded = prefs.getBoolean("saved_items_expanded_on_start", false);
    }

    /** Notes the screen now showing. */
    public static void logScreen(String name) {
        screenName = name;
        Log.d("screen", name);
    }

    /** Forgets the leaving screen's ad state. */
    public static void resetState() {
        adLoaded = false;
    }
}
