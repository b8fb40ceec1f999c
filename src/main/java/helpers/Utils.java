package helpers;

import android.content.Context;

import core.ConsentManager;

import util.AppConfig;

/** Shared helpers (dpToPx) and, by code, callbacks: 16 follows the consent form's answer. */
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
        return Math.round(dp * context.getResources().getDisplayMetrics().density);
    }

    @Override
    public void onConsent(boolean granted) {
        switch (code) {
            case 16:
                AppConfig.analyticsEnabled = granted;
                break;
        }
    }
}
