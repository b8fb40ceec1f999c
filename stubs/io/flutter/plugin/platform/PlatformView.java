// Stand-in for Flutter's PlatformView: getView, and a() to dispose.
package io.flutter.plugin.platform;

import android.view.View;

public interface PlatformView {
    View getView();

    void a();
}
