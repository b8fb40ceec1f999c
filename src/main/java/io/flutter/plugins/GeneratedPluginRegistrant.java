package io.flutter.plugins;

import io.flutter.embedding.engine.FlutterEngine;

import plugin.sharedprefs.SharedPrefsPlugin;

/** The generated plugin registrant: adds the app's Flutter plugins to the engine. */
public final class GeneratedPluginRegistrant {
    public static void registerWith(FlutterEngine engine) {
        engine.getPlugins().add(new SharedPrefsPlugin());
    }
}
