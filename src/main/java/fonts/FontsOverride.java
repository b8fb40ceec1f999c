package fonts;

import android.app.ActionBar;
import android.content.Context;

/** L2.b_2 under its named form: the action bar's setters and the app's language (apply). */
public class FontsOverride extends L2.b_2 {
    public FontsOverride(ActionBar bar) {
        super(bar);
    }

    public static void apply(Context context) {
        S(context);
    }

    public void setHomeAsUpEnabled(boolean enabled) {
        P(enabled);
    }

    public void setShowHomeEnabled(boolean enabled) {
        R(enabled);
    }

    public void setTitle(CharSequence title) {
        V(title);
    }
}
