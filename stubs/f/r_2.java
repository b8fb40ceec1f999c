// Stand-in for AppCompatDelegate's default night mode (decompiled as f.r_2): m sets it, and the
// activity stand-in applies it to each screen's configuration (the system's own for follow-system).
package f;

import android.content.Context;
import android.content.res.Configuration;
import android.content.res.Resources;

import androidx.appcompat.app.AppCompatDelegate;

public class r_2 {
    public static int mode = AppCompatDelegate.MODE_NIGHT_FOLLOW_SYSTEM;

    public static void m(int nightMode) {
        mode = nightMode;
    }

    static void apply(Context context) {
        if (mode != AppCompatDelegate.MODE_NIGHT_YES && mode != AppCompatDelegate.MODE_NIGHT_NO
                && mode != AppCompatDelegate.MODE_NIGHT_FOLLOW_SYSTEM) return;
        Configuration config = context.getResources().getConfiguration();
        int night = mode == AppCompatDelegate.MODE_NIGHT_YES ? Configuration.UI_MODE_NIGHT_YES
                : mode == AppCompatDelegate.MODE_NIGHT_NO ? Configuration.UI_MODE_NIGHT_NO
                : Resources.getSystem().getConfiguration().uiMode & Configuration.UI_MODE_NIGHT_MASK;
        config.uiMode = (config.uiMode & ~Configuration.UI_MODE_NIGHT_MASK) | night;
        context.getResources().updateConfiguration(config, context.getResources().getDisplayMetrics());
    }
}
