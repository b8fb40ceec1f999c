/*
 * Holds static clipboard and database helpers, plus a consent callback whose action is picked by
 * the code given at construction. getInstance lazily makes one shared instance with code 0, which
 * ignores consent answers.
 */
package helpers;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;

import core.ConsentManager;

import models.Nickname;

import nickname.generator.gamingname.database.AppDatabase;

import util.AppConfig;

/** Shared helpers (dpToPx, copy, save) and, by code, callbacks: 16 follows the consent form's answer. */
public class Utils implements ConsentManager.OnConsentListener {
    private static Utils instance;
    public final int code;

    public Utils(int code) {
        this.code = code;
    }

    public static Utils getInstance() {
        if (instance == null) instance = new Utils(0);
        return instance;
    }

    public int dpToPx(Context context, int dp) {
        // Scales by screen density and rounds; for example, 16 dp at density 2.75 gives 44 px.
        return Math.round(dp * context.getResources().getDisplayMetrics().density);
    }

    /** Puts a name on the clipboard. */
    public static void copy(Context context, String name) {
        ((ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE))
                .setPrimaryClip(ClipData.newPlainText("nickname", name));
    }

    /** Saves a name into nick_store. */
    public static void save(Context context, String name) {
        // The row is built with id 0; the name is the only value taken from the caller.
        AppDatabase.getInstance(context).nicknameDao().insert(new Nickname(0, name));
    }

    @Override
    public void onConsent(boolean granted) {
        switch (code) {
            case 16:
                // Copies the consent answer to the global flag; every other code leaves the flag
                // alone.
                AppConfig.analyticsEnabled = granted;
                break;
        }
    }
}
