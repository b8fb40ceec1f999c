/*
 * Shows a settings screen and tells the caller when the display mode has changed. The AppGlobals
 * display mode is captured when the activity object is built; on up or back navigation, a
 * different current value sets RESULT_OK with update_recycler set to true. The nested
 * SettingsFragment inflates its preference tree from XML, attaches it to the preference manager,
 * installs it as the current screen and then posts a PreferencesTask to the main looper.
 */
package nickname.generator.gamingname;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.res.XmlResourceParser;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;

import androidx.preference.Preference;
import androidx.preference.PreferenceGroup;
import androidx.preference.PreferenceScreen;

import compat.BaseActivity;

import core.PrefsManager;

import fonts.FontsOverride;

import prefs.PrefsFragment;
import prefs.PrefsInflater;

import utils.AppGlobals;

public class SettingsActivity extends BaseActivity {

    /**
     * Captured in the constructor, before onCreate, so any change made on this screen shows up as
     * a difference.
     */
    public final int initialSetting;

    public SettingsActivity() {
        this.initialSetting = AppGlobals.displayMode;
    }

    @Override
    public final void attachBaseContext(Context newBase) {
        FontsOverride.apply(newBase);
        super.attachBaseContext(newBase);
    }

    @Override
    public final boolean onSupportNavigateUp() {
        AppGlobals.registerAction();
        if (AppGlobals.displayMode != this.initialSetting) {
            // A result is set only when the mode changed; otherwise the caller gets the default
            // result.
            setResult(RESULT_OK, new Intent().putExtra("update_recycler", true));
        }
        finish();
        return super.onSupportNavigateUp();
    }

    @Override
    public final void onBackPressed() {
        if (AppGlobals.displayMode != this.initialSetting) {
            setResult(RESULT_OK, new Intent().putExtra("update_recycler", true));
        }
        super.onBackPressed();
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(2131558592);
        // The SettingsFragmentTask is posted only on a fresh start, not when saved state is being
        // restored.
        if (savedInstanceState == null) {
            new Handler(Looper.getMainLooper()).postDelayed(new SettingsFragmentTask(this),0);
        }

        FontsOverride actionBar = getSupportActionBar();
        if (actionBar != null) {
            actionBar.setHomeAsUpEnabled(true);
            actionBar.setShowHomeEnabled(true);
            setTitle(getString(2131951953));
        }
    }

    @Override
    public final void onResume() {
        super.onResume();
        AppGlobals.setScreen("SettingsActivity");
        // This screen has no BannerHelper, so the shared flag is set to false on every resume.
        AppGlobals.adLoaded = false;
    }

    public static class SettingsFragment extends PrefsFragment
    {
        @Override
        public final void createPreferences(String key) {
            // Stops early if the preference manager has not been set yet.
            if (preferenceManager == null) {
                throw new RuntimeException("This should be called after super.onCreate.");
            } else {
                Context context = getPrefsContext();
                // noCommit stays true during inflation and onAttachedToHierarchy(). Any pending
                // editor is applied once before the flag is reset.
                preferenceManager.noCommit = true;
                PrefsInflater inflater = new PrefsInflater(context, preferenceManager);
                XmlResourceParser parser = context.getResources().getXml(2132148229);

                PreferenceGroup rootPreferences;
                try {
                    // The parser is closed in finally, even if inflation throws.
                    rootPreferences = inflater.inflate(parser);
                } finally {
                    parser.close();
                }

                // The inflated root must be a PreferenceScreen, or this cast throws
                // ClassCastException.
                PreferenceScreen screen = (PreferenceScreen)rootPreferences;
                Preference preference = screen;
                preference.onAttachedToHierarchy(preferenceManager);
                SharedPreferences.Editor editor = (SharedPreferences.Editor)preferenceManager.editor;
                if (editor != null) {
                    editor.apply();
                }

                preferenceManager.noCommit = false;
                // With a key, the screen under that key is shown instead of the root. An unknown
                // key makes findPreference return null, which fails instanceof and throws.
                if (key != null) {
                    preference = screen.findPreference(key);
                    if (!(preference instanceof PreferenceScreen)) {
                        throw new IllegalArgumentException("Preference object with key " + key + " is not a PreferenceScreen");
                    }
                }
                PreferenceScreen preferenceScreen = (PreferenceScreen)preference;
                PreferenceGroup currentScreen = (PreferenceScreen)preferenceManager.preferenceScreen;
                // Compares references, so installing the screen already held skips the detach and
                // the handler message.
                if (preferenceScreen != currentScreen) {
                    if (currentScreen != null) {
                        // The outgoing screen gets onDetached() before it is replaced.
                        currentScreen.onDetached();
                    }

                    preferenceManager.preferenceScreen = preferenceScreen;
                    if (preferenceScreen != null) {
                        havePrefs = true;
                        // Message 1 is sent only after init is done, and only if none is already
                        // queued, so repeated calls do not stack messages.
                        if (initDone) {
                            if (!handler.hasMessages(1)) {
                                handler.obtainMessage(1).sendToTarget();
                            }
                        }
                    }
                }

                // Posted to the main looper on every successful call, whichever branch ran above,
                // and runs after this method returns.
                new Handler(Looper.getMainLooper()).postDelayed(new PreferencesTask(this), 0);
            }
        }
    }
}
