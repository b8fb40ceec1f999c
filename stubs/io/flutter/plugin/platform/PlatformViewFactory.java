// Stand-in for Flutter's PlatformViewFactory.
package io.flutter.plugin.platform;

import android.content.Context;

import io.flutter.plugin.common.StandardMessageCodec;

public abstract class PlatformViewFactory {
    /**
     * Ignores the codec, which Flutter's factory keeps for getCreateArgsCodec.
     */
    public PlatformViewFactory(StandardMessageCodec codec) {
    }

    public abstract PlatformView create(Context context, int id, Object args);
}
