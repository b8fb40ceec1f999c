/*
 * Hosts the Flutter app and registers the native ad plugin and both ad view factories on the
 * engine. On Android 12 and later it also takes over the splash exit: onSplashExit waits out the
 * icon animation plus 200 ms, then fadeOutSplash fades the splash over 500 ms, removes it and
 * styles the status bar from the stored night flag. A static weak reference and the resumed flag
 * let the plugin reach the activity and see whether it is in the foreground.
 */
package nickname.generator.gamingname;

import static android.view.WindowInsetsController.APPEARANCE_LIGHT_STATUS_BARS;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ObjectAnimator;
import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.window.SplashScreenView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.view.WindowCompat;

import java.lang.ref.WeakReference;
import java.time.Duration;
import java.time.Instant;

import io.flutter.Log;
import io.flutter.embedding.android.FlutterActivity;
import io.flutter.embedding.engine.FlutterEngine;
import io.flutter.plugins.GeneratedPluginRegistrant;

public class MainActivity extends FlutterActivity {

    /**
     * Replaced on each onCreate. It is weak so a destroyed activity can still be collected.
     */
    public static WeakReference<MainActivity> instance;
    /**
     * True between onResume and onPause; the plugin shows an interstitial only while it is true.
     */
    public boolean resumed = false;

    private void setupSplashScreen() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            // Lets content draw behind the system bars, matching the transparent status bar set
            // after the fade.
            WindowCompat.setDecorFitsSystemWindows(getWindow(), false);

            getSplashScreen().setOnExitAnimationListener(splashScreenView -> onSplashExit(splashScreenView));
        }
    }
    private void fadeOutSplash(SplashScreenView splashScreenView) {
        ObjectAnimator fade = ObjectAnimator.ofFloat(splashScreenView, View.ALPHA, 1f, 0f);
        fade.setDuration(500);
        fade.start();
        fade.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                super.onAnimationEnd(animation);
                splashScreenView.remove();
                // Flutter's shared_preferences plugin stores a Dart key in this file with a
                // "flutter." prefix, so this reads the app's "night" setting; a missing key counts
                // as day mode.
                SharedPreferences sharedPrefs = getSharedPreferences("FlutterSharedPreferences", Context.MODE_PRIVATE);
                Boolean isNightMode=sharedPrefs.getBoolean("flutter.night", false);
                // Dark status bar icons unless the app is in night mode
                if (!isNightMode){
                    getWindow().getDecorView().getWindowInsetsController().setSystemBarsAppearance(APPEARANCE_LIGHT_STATUS_BARS, APPEARANCE_LIGHT_STATUS_BARS);
                }
                getWindow().setStatusBarColor(Color.TRANSPARENT);
            }
        });
    }
    private void onSplashExit(SplashScreenView splashScreenView) {
        // Let the icon animation finish before fading the splash out
        Duration duration = splashScreenView.getIconAnimationDuration();
        Instant start = splashScreenView.getIconAnimationStart();
        long extendMillis = 0L;
        if (duration != null && start != null) {
            Duration elapsed = Duration.between(start, Instant.now());
            Duration remaining = duration.minus(elapsed);
            // Example: a 1000 ms icon animation that started 700 ms ago leaves 300 ms, so the fade
            // begins after 500 ms. An animation already past its end gives a negative remainder,
            // which is clamped to 0 ms, so the fade begins after 200 ms.
            extendMillis = Math.max(remaining.toMillis(), 0);
        }
        Log.d("animlogs", "exit  " + extendMillis);
        new Handler(Looper.getMainLooper()).postDelayed(() -> {
            fadeOutSplash(splashScreenView);
        }, 200+extendMillis);

    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setupSplashScreen();
        instance = new WeakReference<>(this);
    }
    @Override
    protected void onPause() {
        resumed = false;
        super.onPause();
    }

    @Override
    protected void onResume() {
        resumed = true;
        super.onResume();
    }

    @Override
    public void configureFlutterEngine(@NonNull FlutterEngine flutterEngine) {
        GeneratedPluginRegistrant.registerWith(flutterEngine);
        flutterEngine.getPlugins().add(new NativeAdPlugin());
        // "native" and "native_page" are the view type names the Dart side must use to embed home
        // and page ads.
        flutterEngine.getPlatformViewsController().getRegistry().registerViewFactory("native",new HomeNativeAdViewFactory());
        flutterEngine.getPlatformViewsController().getRegistry().registerViewFactory("native_page",new PageNativeAdViewFactory());

    }
}
