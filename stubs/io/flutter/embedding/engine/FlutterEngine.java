// Stand-in for Flutter's FlutterEngine: keeps the added plugins (getPlugins()), the platform-view
// registry (getPlatformViewsController().getRegistry()) and one messenger that carries the method
// channels.
package io.flutter.embedding.engine;

import android.content.Context;

import io.flutter.embedding.engine.plugins.FlutterPlugin;
import io.flutter.plugin.common.BinaryMessenger;
import io.flutter.plugin.platform.PlatformViewRegistry;

import java.util.ArrayList;
import java.util.List;

public class FlutterEngine {
    public final BinaryMessenger messenger = new BinaryMessenger();
    public final PlatformViewRegistry views = new PlatformViewRegistry();
    public final Plugins plugins = new Plugins();
    private final FlutterPlugin.FlutterPluginBinding binding;

    public FlutterEngine(Context context) {
        binding = new FlutterPlugin.FlutterPluginBinding(context, messenger, views);
    }

    public Plugins getPlugins() {
        return plugins;
    }

    public PlatformViewsController getPlatformViewsController() {
        return new PlatformViewsController();
    }

    /** Detaches every plugin from the engine. */
    public void destroy() {
        for (FlutterPlugin plugin : plugins.added) plugin.onDetachedFromEngine(binding);
        plugins.added.clear();
    }

    public class Plugins {
        public final List<FlutterPlugin> added = new ArrayList<>();

        /** Adds a plugin and attaches it to the engine. */
        public void add(FlutterPlugin plugin) {
            added.add(plugin);
            plugin.onAttachedToEngine(binding);
        }
    }

    public class PlatformViewsController {
        public PlatformViewRegistry getRegistry() {
            return views;
        }
    }
}
