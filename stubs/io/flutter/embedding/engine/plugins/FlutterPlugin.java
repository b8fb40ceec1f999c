// Stand-in for Flutter's FlutterPlugin. Its binding gives the context, the messenger and the
// platform-view registry.
package io.flutter.embedding.engine.plugins;

import android.content.Context;

import io.flutter.plugin.common.BinaryMessenger;
import io.flutter.plugin.platform.PlatformViewRegistry;

public interface FlutterPlugin {
    void onAttachedToEngine(FlutterPluginBinding binding);

    void onDetachedFromEngine(FlutterPluginBinding binding);

    class FlutterPluginBinding {
        private final Context context;
        private final BinaryMessenger messenger;
        private final PlatformViewRegistry views;

        public FlutterPluginBinding(Context context, BinaryMessenger messenger, PlatformViewRegistry views) {
            this.context = context;
            this.messenger = messenger;
            this.views = views;
        }

        /**
         * Returns the context exactly as given, which the engine stub sets to the activity,
         * whereas Flutter's binding gives the application context.
         */
        public Context getApplicationContext() {
            return context;
        }

        public BinaryMessenger getBinaryMessenger() {
            return messenger;
        }

        public PlatformViewRegistry getPlatformViewRegistry() {
            return views;
        }
    }
}
