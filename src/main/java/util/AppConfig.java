package util;

import android.content.Context;
import android.content.SharedPreferences;
import android.util.Log;

import androidx.preference.PreferenceManager;

import utils.AppGlobals;

/** The app's shared state, also reached as utils.AppGlobals and state.AppState. */
public class AppConfig {
    public static boolean analyticsEnabled = false;
    public static boolean multiLine = false;
    public static boolean adLoaded = false;
    public static boolean migrated = false;
    public static boolean interstitialEnabled = true;
    /** From the settings: the display mode (0 list, 1 grid) and how results show. */
    public static int displayMode = 0;
    public static boolean gridLayout = false;
    public static boolean showResultInline = false;
    public static boolean animateResult = true;
    /** Usage counters and the review prompt's stage, kept across starts. */
    public static int nameCount, openCount, copyCount, shareCount, reviewStage;
    public static boolean reviewDone = false;
    public static String screenName = "";

    /** Reads the state kept across starts. */
    public static void load(Context context) {
        SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(context);
        migrated = prefs.getBoolean("migrated", false);
        AppGlobals.savedExpanded = prefs.getBoolean("saved_items_expanded_on_start", false);
        displayMode = Integer.parseInt(prefs.getString("display_mode", "0"));
        gridLayout = displayMode == 1;
        showResultInline = prefs.getBoolean("show_result_inline", false);
        animateResult = prefs.getBoolean("animate_result", true);
        nameCount = prefs.getInt("nameCount", 0);
        openCount = prefs.getInt("openCount", 0);
        copyCount = prefs.getInt("copyCount", 0);
        shareCount = prefs.getInt("shareCount", 0);
        reviewStage = prefs.getInt("reviewStage", 0);
        reviewDone = prefs.getBoolean("reviewDone", false);
    }

    /** Keeps the counters and the review state for the next start. */
    public static void saveCounters(Context context) {
        PreferenceManager.getDefaultSharedPreferences(context).edit().putInt("nameCount", nameCount).putInt("openCount", openCount)
                .putInt("copyCount", copyCount).putInt("shareCount", shareCount)
                .putInt("reviewStage", reviewStage).putBoolean("reviewDone", reviewDone).apply();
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
