// Stand-in for AndroidX Preference's PreferenceManager (decompiled as O1.K0_2): a gives the default
// shared preferences, b their file name.
package O1;

import android.content.Context;
import android.content.SharedPreferences;

public class K0_2 {
    public static SharedPreferences a(Context context) {
        return context.getSharedPreferences(b(context), Context.MODE_PRIVATE);
    }

    public static String b(Context context) {
        return context.getPackageName() + "_preferences";
    }
}
