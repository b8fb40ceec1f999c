package nickname.generator.gamingname;

import android.content.SharedPreferences;

import androidx.appcompat.app.AppCompatDelegate;

import fonts.FontsOverride;

import util.AppConfig;

/**
 * Wires the settings screen: a changed theme sets the night mode and redraws the screen, a changed
 * language goes to the next screens, and the other settings are read again.
 */
public class PreferencesTask implements Runnable, SharedPreferences.OnSharedPreferenceChangeListener {
    /** The preferences keep their listeners weakly. */
    private static PreferencesTask active;
    public final SettingsActivity.SettingsFragment fragment;

    public PreferencesTask(SettingsActivity.SettingsFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void run() {
        if (active != null) active.fragment.preferenceManager.preferences.unregisterOnSharedPreferenceChangeListener(active);
        active = this;
        fragment.preferenceManager.preferences.registerOnSharedPreferenceChangeListener(this);
    }

    @Override
    public void onSharedPreferenceChanged(SharedPreferences prefs, String key) {
        if ("theme".equals(key)) {
            String theme = prefs.getString("theme", "system");
            AppCompatDelegate.setDefaultNightMode(theme.equals("day") ? AppCompatDelegate.MODE_NIGHT_NO
                    : theme.equals("night") ? AppCompatDelegate.MODE_NIGHT_YES : AppCompatDelegate.MODE_NIGHT_FOLLOW_SYSTEM);
            if (fragment.getActivity() != null) fragment.getActivity().recreate();
        } else if ("language".equals(key)) {
            FontsOverride.language = prefs.getString("language", "en");
        } else {
            AppConfig.load(fragment.getActivity());
        }
    }
}
