// Stand-in for AndroidX's WindowCompat over the framework window.
package androidx.core.view;

import android.view.Window;

public class WindowCompat {
    public static void setDecorFitsSystemWindows(Window window, boolean decorFits) {
        window.setDecorFitsSystemWindows(decorFits);
    }
}
