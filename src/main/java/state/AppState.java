package state;

import util.AppConfig;

/** The app's shared state under its state name. */
public class AppState extends AppConfig {
    public static boolean helperActive = false;

    /** Counts the start of another screen as a user action. */
    public static void beforeStartActivity() {
        utils.AppGlobals.registerAction();
    }

    public static void setCurrentScreen(String name) {
        logScreen(name);
    }
}
