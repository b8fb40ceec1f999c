// Stand-in for ResourcesCompat.getColor.
package res;

import android.content.res.Resources;

public class ResourceColors {
    public static int getColor(Resources resources, int id) {
        // Always passes no theme, unlike ResourcesCompat.getColor, which takes one.
        return resources.getColor(id, null);
    }
}
