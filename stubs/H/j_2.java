// Stand-in for AndroidX's ResourcesCompat (decompiled as H.j_2): a gets a drawable.
package H;

import android.content.res.Resources;
import android.graphics.drawable.Drawable;

public class j_2 {
    public static Drawable a(Resources resources, int id, Resources.Theme theme) {
        return resources.getDrawable(id, theme);
    }
}
