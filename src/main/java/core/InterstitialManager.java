package core;

import android.os.Handler;
import android.os.Looper;

/**
 * The interstitial's pause timer: while it runs no interstitial is shown. The application stops
 * it in the background and restarts it with the time that was left.
 */
public class InterstitialManager {
    private static InterstitialManager instance;
    public Handler handler;
    public Runnable timerTask;
    public boolean timerRunning = false;
    public long timerEnd;
    public long remainingTime = -1;
    public boolean inBackground = false;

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
}
