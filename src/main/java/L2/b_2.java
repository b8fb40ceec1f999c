package L2;

import android.app.ActionBar;
import android.content.Context;
import android.content.res.Configuration;

import java.util.Locale;

/**
 * The screen's action bar (P: home as up, R: show home, V: title) and the app's language: c holds
 * the saved language and S applies it to a context's configuration.
 */
public class b_2 {
    public static String c = "en";
    public final ActionBar bar;

    public b_2(ActionBar bar) {
        this.bar = bar;
    }

    public void P(boolean enabled) {
        bar.setDisplayHomeAsUpEnabled(enabled);
    }

    public void R(boolean enabled) {
        bar.setDisplayShowHomeEnabled(enabled);
    }

    public void V(CharSequence title) {
        bar.setTitle(title);
    }

    public static void S(Context context) {
        Locale locale = new Locale(c);
        Locale.setDefault(locale);
        Configuration config = context.getResources().getConfiguration();
        config.setLocale(locale);
        context.getResources().updateConfiguration(config, context.getResources().getDisplayMetrics());
    }
}
