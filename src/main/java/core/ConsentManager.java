package core;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.SharedPreferences;

import androidx.preference.PreferenceManager;

import nickname.generator.gamingname.R;

/**
 * Asks once for consent to analytics with a plain dialog and keeps the answer in the default
 * preferences. Once answered, the form is not shown again and the saved answer is handed on.
 */
public class ConsentManager {
    public interface OnConsentListener {
        void onConsent(boolean granted);
    }

    public boolean isShowing = false;
    private final SharedPreferences prefs;

    public ConsentManager(Context context) {
        prefs = PreferenceManager.getDefaultSharedPreferences(context);
    }

    public void showForm(Activity activity, OnConsentListener listener) {
        if (isShowing) return;
        if (prefs.contains("consent_granted")) {
            listener.onConsent(prefs.getBoolean("consent_granted", false));
            return;
        }
        isShowing = true;
        new AlertDialog.Builder(activity)
                .setTitle(R.string.consent_title)
                .setMessage(R.string.consent_message)
                .setCancelable(false)
                .setPositiveButton(R.string.agree, (dialog, which) -> answer(true, listener))
                .setNegativeButton(R.string.disagree, (dialog, which) -> answer(false, listener))
                .show();
    }

    private void answer(boolean granted, OnConsentListener listener) {
        prefs.edit().putBoolean("consent_granted", granted).apply();
        isShowing = false;
        listener.onConsent(granted);
    }
}
