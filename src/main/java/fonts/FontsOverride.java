package fonts;

import android.app.ActionBar;
import android.content.Context;
import android.content.res.Configuration;

import java.util.Locale;

/**
 * The screen's action bar under its named setters, and the app's language: language holds the
 * saved one and apply sets it on a context's configuration.
 */
public class FontsOverride extends androidx.appcompat.app.ActionBar {
    public static String language = "en";

    public FontsOverride(ActionBar bar) {
        super(bar);
    }

    public static void apply(Context context) {
        Locale locale = new Locale(language);
        Locale.setDefault(locale);
        Configuration config = context.getResources().getConfiguration();
        config.setLocale(locale);
        context.getResources().updateConfiguration(config, context.getResources().getDisplayMetrics());
    }

    public void setHomeAsUpEnabled(boolean enabled) {
        setDisplayHomeAsUpEnabled(enabled);
    }

    public void setShowHomeEnabled(boolean enabled) {
        setDisplayShowHomeEnabled(enabled);
    }
}
