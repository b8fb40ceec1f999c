// Stand-in for AdMob's interstitial: a load answers later on the main looper with an ad; show
// reports the ad dismissed. No key is checked.
package com.google.android.gms.ads.interstitial;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import java.util.function.Consumer;

public class InterstitialAd {
    private Runnable onDismissed;

    public static void load(Context context, String adUnitId, Consumer<InterstitialAd> onLoaded) {
        new Handler(Looper.getMainLooper()).post(() -> onLoaded.accept(new InterstitialAd()));
    }

    public void setOnDismissed(Runnable onDismissed) {
        this.onDismissed = onDismissed;
    }

    public void show(Activity activity) {
        new Handler(Looper.getMainLooper()).post(onDismissed);
    }
}
