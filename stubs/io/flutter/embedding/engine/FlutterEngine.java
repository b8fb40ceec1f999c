// Stand-in for Flutter's FlutterEngine: keeps the added plugins (p()), the platform-view registry
// (o().J()) and one messenger that carries the method channels.
package io.flutter.embedding.engine;

import android.content.Context;

import io.flutter.plugin.platform.PlatformViewRegistry;

import java.util.ArrayList;
import java.util.List;

import r1.a_2;
import z1.b_2;

public class FlutterEngine {
    public final b_2 messenger = new b_2();
    public final PlatformViewRegistry views = new PlatformViewRegistry();
    public final Plugins plugins = new Plugins();
    private final a_2.b_2 binding;

    public FlutterEngine(Context context) {
        binding = new a_2.b_2(context, messenger, views);
    }

    public Plugins p() {
        return plugins;
    }

    public Controller o() {
        return new Controller();
    }

    /** Detaches every plugin from the engine. */
    public void destroy() {
        for (a_2 plugin : plugins.added) plugin.g(binding);
        plugins.added.clear();
    }

    public class Plugins {
        public final List<a_2> added = new ArrayList<>();

        /** Adds a plugin and attaches it to the engine. */
        public void f(a_2 plugin) {
            added.add(plugin);
            plugin.c(binding);
        }
    }

    public class Controller {
        public PlatformViewRegistry J() {
            return views;
        }
    }
}
