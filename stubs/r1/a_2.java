// Stand-in for Flutter's FlutterPlugin (decompiled as r1.a_2): c attaches to the engine, g detaches.
// Its binding b_2 gives the context (a), the messenger (b) and the platform-view registry (d).
package r1;

import android.content.Context;

import io.flutter.plugin.platform.PlatformViewRegistry;

public interface a_2 {
    void c(b_2 binding);

    void g(b_2 binding);

    class b_2 {
        private final Context context;
        private final z1.b_2 messenger;
        private final PlatformViewRegistry views;

        public b_2(Context context, z1.b_2 messenger, PlatformViewRegistry views) {
            this.context = context;
            this.messenger = messenger;
            this.views = views;
        }

        public Context a() {
            return context;
        }

        public z1.b_2 b() {
            return messenger;
        }

        public PlatformViewRegistry d() {
            return views;
        }
    }
}
