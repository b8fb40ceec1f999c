// Stand-in for AndroidX Preference's PreferenceManager under its named form (O1.K0_2 is the other):
// the default preferences, and a fragment's manager with its screen (preferenceScreen) and, while
// noCommit, one shared editor.
package core;

import android.content.Context;
import android.content.SharedPreferences;

public class PrefsManager extends O1.K0_2 {
    public final SharedPreferences preferences;
    public boolean noCommit;
    public Object editor;
    public Object preferenceScreen;

    public PrefsManager(Context context) {
        preferences = a(context);
    }

    public static SharedPreferences getDefaultSharedPreferences(Context context) {
        return a(context);
    }

    public SharedPreferences.Editor getEditor() {
        if (!noCommit) return preferences.edit();
        if (editor == null) editor = preferences.edit();
        return (SharedPreferences.Editor) editor;
    }
}
