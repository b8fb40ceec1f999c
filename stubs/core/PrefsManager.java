// Stand-in for AndroidX Preference's PreferenceManager under its named form: the default
// preferences, and a fragment's manager with its screen (preferenceScreen) and, while
// noCommit, one shared editor.
package core;

import android.content.Context;
import android.content.SharedPreferences;

import androidx.preference.PreferenceManager;

public class PrefsManager extends PreferenceManager {
    public final SharedPreferences preferences;
    public boolean noCommit;
    public Object editor;
    public Object preferenceScreen;

    public PrefsManager(Context context) {
        preferences = getDefaultSharedPreferences(context);
    }

    public SharedPreferences.Editor getEditor() {
        if (!noCommit) return preferences.edit();
        if (editor == null) editor = preferences.edit();
        return (SharedPreferences.Editor) editor;
    }
}
