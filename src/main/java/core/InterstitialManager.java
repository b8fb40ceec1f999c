package core;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;

import com.google.android.gms.ads.interstitial.InterstitialAd;

import utils.AppGlobals;

/**
 * The interstitial shown before some screens, and its pause timer: while the timer runs no
 * interstitial is shown. The application stops the timer in the background and restarts it with
 * the time that was left.
 */
public class InterstitialManager {
    public static final int PAUSE_MILLIS = 60000;
    private static InterstitialManager instance;
    public Handler handler;
    public Runnable timerTask;
    public boolean timerRunning = false;
    public long timerEnd;
    public long remainingTime = -1;
    public boolean inBackground = false;
    public InterstitialAd interstitial;

    public static InterstitialManager getInstance() {
        if (instance == null) instance = new InterstitialManager();
        return instance;
    }

    public void startTimer(int millis) {
        if (handler == null) handler = new Handler(Looper.getMainLooper());
        if (timerTask != null) handler.removeCallbacks(timerTask);
        timerRunning = true;
        timerEnd = System.currentTimeMillis() + millis;
        timerTask = () -> timerRunning = false;
        handler.postDelayed(timerTask, millis);
    }

    public void load(Context context) {
        if (interstitial == null) InterstitialAd.load(context, "interstitial", ad -> interstitial = ad);
    }

    /** A loaded interstitial that the timer lets show. */
    public boolean isLoaded() {
        return interstitial != null && !timerRunning;
    }

    /** Whether one may be loaded and shown now. */
    public boolean canShow(Activity activity) {
        return !timerRunning && !inBackground && AppGlobals.canShowAds(activity);
    }

    /**
     * Shows the interstitial, then starts the screen and the pause timer; without a loaded one the
     * screen starts at once and one is loaded for next time. finish closes the calling screen.
     */
    public void showBeforeStart(Intent intent, Activity activity, boolean finish) {
        InterstitialAd ad = isLoaded() ? interstitial : null;
        Runnable start = () -> {
            activity.startActivity(intent);
            if (finish) activity.finish();
        };
        if (ad == null) {
            load(activity);
            start.run();
            return;
        }
        interstitial = null;
        ad.setOnDismissed(() -> {
            start.run();
            startTimer(PAUSE_MILLIS);
            load(activity);
        });
        ad.show(activity);
    }
}
