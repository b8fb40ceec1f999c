/*
 * Application that sets night mode and language from default shared preferences, loads AppConfig
 * and watches both activity and process lifecycles. It records the most recently started activity
 * so the consent form can be shown on it when the process starts. It also pauses and resumes the
 * InterstitialManager countdown across background periods through the manager's shared
 * timerRunning, timerEnd and remainingTime fields.
 */
package nickname.generator.gamingname;

import helpers.Utils;

import androidx.preference.PreferenceManager;

import core.ConsentManager;
import core.InterstitialManager;

import android.app.Activity;
import android.app.Application;
import android.content.SharedPreferences;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatDelegate;
import androidx.lifecycle.ProcessLifecycleOwner;
import androidx.lifecycle.DefaultLifecycleObserver;
import androidx.lifecycle.LifecycleOwner;

import com.google.firebase.analytics.FirebaseAnalytics;

import fonts.FontsOverride;

import util.AppConfig;

public class MyApplication extends Application implements Application.ActivityLifecycleCallbacks, DefaultLifecycleObserver {
    public ConsentManager consentManager;
    public Activity currentActivity;
    public boolean isInitialized = false;
    public boolean isSessionBeginning = false;

    @Override
    public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
    }

    @Override
    public void onActivityDestroyed(Activity activity) {
    }

    @Override
    public void onLowMemory() {
        super.onLowMemory();
        if (AppConfig.analyticsEnabled) {
            FirebaseAnalytics.getInstance(getApplicationContext()).logEvent("lowMem", null);
        }
    }

    @Override
    public void onActivityPaused(Activity activity) {
    }

    @Override
    public void onActivityResumed(Activity activity) {
    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
    }

    @Override
    public void onActivityStopped(Activity activity) {
    }

    @Override
    public void onCreate() {
        super.onCreate();
        registerActivityLifecycleCallbacks(this);
        ProcessLifecycleOwner.observe(this, this);
        consentManager = new ConsentManager(this);

        SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(getApplicationContext());
        // "day" forces light mode and "night" forces dark mode. Any other value, including the
        // default "system", follows the system setting.
        String theme = prefs.getString("theme", "system");

        if (theme.equals("day")) AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_NO);
        else if (theme.equals("night")) AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_YES);
        else AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_FOLLOW_SYSTEM);

        // The language falls back to "en" when no preference is stored.
        FontsOverride.language = PreferenceManager.getDefaultSharedPreferences(getApplicationContext()).getString("language", "en");
        AppConfig.load(this);
    }

    @Override
    public void onActivityStarted(Activity activity) {
        // The recorded activity is not updated while the consent form is showing, so the form
        // stays tied to the activity that opened it.
        if (consentManager != null && !consentManager.isShowing)
            currentActivity = activity;
    }

    @Override
    public void onCreate(LifecycleOwner owner) {

    }

    @Override
    public void onResume(LifecycleOwner owner) {
        InterstitialManager instance = InterstitialManager.getInstance();
        instance.inBackground = false;

        // resume the pending timer with the time that was left
        if (instance.timerRunning) {
            // A remainingTime of -1 means no time was saved. It is reset to -1 after the restart
            // so the same time is not used again. Example: stopped with 4000 ms left, the timer
            // restarts with 4000 on return.
            if(instance.remainingTime > -1) {
                instance.startTimer((int) instance.remainingTime);
                instance.remainingTime = -1;
            }
        }
    }

    @Override
    public void onStart(LifecycleOwner owner) {

        if (consentManager != null && currentActivity != null) {
            // Needs both the consent manager and an activity recorded by onActivityStarted.
            // Without either, no form is shown.
            consentManager.showForm(currentActivity, new Utils(16));
        }
    }

    @Override
    public void onStop(LifecycleOwner owner) {
        InterstitialManager instance = InterstitialManager.getInstance();
        instance.inBackground = true;

        // The pending timer callback is removed so it cannot fire while the app is in the
        // background.
        if (instance.handler != null) {
            if (instance.timerTask != null)
                instance.handler.removeCallbacks(instance.timerTask);
        }

        // remember how much time the timer still had
        if (instance.timerRunning) {
            final long currentTime = System.currentTimeMillis();
            final long target = instance.timerEnd;
            // When the end time has already passed, remainingTime is left as it was.
            if (currentTime <= target)
                instance.remainingTime = target - System.currentTimeMillis();
        }
    }

    @Override
    public void onDestroy(LifecycleOwner owner) {
    }

    @Override
    public void onPause(LifecycleOwner owner) {
    }
}
