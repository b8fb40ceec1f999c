package util;

/** The app's shared state, also reached as utils.AppGlobals and state.AppState. */
public class AppConfig {
    public static boolean analyticsEnabled = false;
}
