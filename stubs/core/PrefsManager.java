// Stand-in for AndroidX Preference's PreferenceManager under its named form (O1.K0_2 is the other).
package core;

import android.content.Context;
import android.content.SharedPreferences;

public class PrefsManager extends O1.K0_2 {
    public static SharedPreferences getDefaultSharedPreferences(Context context) {
        return a(context);
    }
}
