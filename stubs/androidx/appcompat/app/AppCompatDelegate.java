// Stand-in for AppCompatDelegate's default night mode: setDefaultNightMode sets it, and the activity
// stand-in applies it to each screen's configuration (the system's own for follow-system).
package androidx.appcompat.app;

import android.content.Context;
import android.content.res.Configuration;
import android.content.res.Resources;

public class AppCompatDelegate {
    public static final int MODE_NIGHT_FOLLOW_SYSTEM = -1;
    public static final int MODE_NIGHT_NO = 1;
    public static final int MODE_NIGHT_YES = 2;
    static int mode = MODE_NIGHT_FOLLOW_SYSTEM;

    /**
     * Only stores the mode; unlike AppCompat, running activities are not updated, and an unknown
     * value is kept, which makes apply do nothing.
     */
    public static void setDefaultNightMode(int nightMode) {
        mode = nightMode;
    }

    static void apply(Context context) {
        if (mode != MODE_NIGHT_YES && mode != MODE_NIGHT_NO && mode != MODE_NIGHT_FOLLOW_SYSTEM) return;
        Configuration config = context.getResources().getConfiguration();
        int night = mode == MODE_NIGHT_YES ? Configuration.UI_MODE_NIGHT_YES
                : mode == MODE_NIGHT_NO ? Configuration.UI_MODE_NIGHT_NO
                : Resources.getSystem().getConfiguration().uiMode & Configuration.UI_MODE_NIGHT_MASK;
        config.uiMode = (config.uiMode & ~Configuration.UI_MODE_NIGHT_MASK) | night;
        context.getResources().updateConfiguration(config, context.getResources().getDisplayMetrics());
    }
}
