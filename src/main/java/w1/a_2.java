package w1;

import io.flutter.embedding.engine.FlutterEngine;

import plugin.sharedprefs.SharedPrefsPlugin;

/** The generated plugin registrant: adds the app's Flutter plugins to the engine. */
public final class a_2 {
    public static void a(FlutterEngine engine) {
        engine.p().f(new SharedPrefsPlugin());
    }
}
