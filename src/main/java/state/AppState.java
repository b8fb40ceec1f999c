package state;

import util.AppConfig;

/** The app's shared state under its state name. */
public class AppState extends AppConfig {
    public static boolean helperActive = false;

    public static void setCurrentScreen(String name) {
        logScreen(name);
    }
}
