// Stand-in for Flutter's PlatformViewFactory.
package io.flutter.plugin.platform;

import android.content.Context;

import z1.o_2;

public abstract class PlatformViewFactory {
    public PlatformViewFactory(o_2 codec) {
    }

    public abstract PlatformView create(Context context, int id, Object args);
}
