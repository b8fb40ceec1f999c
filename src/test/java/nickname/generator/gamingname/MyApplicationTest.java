/*
 * Tests for the application class. When onCreate runs it applies the saved theme and language
 * preferences. When the app goes to the background it pauses the interstitial timer and saves the
 * time left, and on return it resumes the timer once. A consent dialog shows once over the first
 * started screen until it is answered. The tests drive lifecycle callbacks through Robolectric
 * activity controllers and advance the main looper clock so that timers can run.
 */
package nickname.generator.gamingname;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.AlertDialog;
import android.content.res.Configuration;
import android.os.Looper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;

import androidx.preference.PreferenceManager;
import core.InterstitialManager;
import util.AppConfig;

import fonts.FontsOverride;

@RunWith(RobolectricTestRunner.class)
public class MyApplicationTest {
    private final MyApplication app = (MyApplication) RuntimeEnvironment.getApplication();

    /**
     * Stores the theme, runs onCreate so the theme is applied, starts a new screen and returns
     * only its night bits; for example, "night" gives UI_MODE_NIGHT_YES.
     */
    private int nightOfScreenWithTheme(String theme) {
        // commit writes synchronously, so the value is in place before onCreate reads it.
        PreferenceManager.getDefaultSharedPreferences(app).edit().putString("theme", theme).commit();
        app.onCreate();
        FlipActivity screen = Robolectric.buildActivity(FlipActivity.class).setup().get();
        return screen.getResources().getConfiguration().uiMode & Configuration.UI_MODE_NIGHT_MASK;
    }

    @Test
    public void savedThemeAndLanguageAreApplied() {
        // Taken before any theme is set, this is the device's own night mode, which the "system"
        // theme must leave unchanged.
        int system = app.getResources().getConfiguration().uiMode & Configuration.UI_MODE_NIGHT_MASK;
        assertEquals(Configuration.UI_MODE_NIGHT_NO, nightOfScreenWithTheme("day"));
        assertEquals(Configuration.UI_MODE_NIGHT_YES, nightOfScreenWithTheme("night"));
        assertEquals(system, nightOfScreenWithTheme("system"));
        assertEquals("en", FontsOverride.language);
        PreferenceManager.getDefaultSharedPreferences(app).edit().putString("language", "fr").commit();
        app.onCreate();
        assertEquals("fr", FontsOverride.language);
        // The locale is checked on a screen created after onCreate, because that is where the
        // chosen language shows up.
        DetailActivity screen = Screens.start(DetailActivity.class, new android.content.Intent()).get();
        assertEquals("fr", screen.getResources().getConfiguration().getLocales().get(0).getLanguage());
    }

    @Test
    public void backgroundSavesTheTimerAndForegroundRestartsItOnce() {
        InterstitialManager timer = InterstitialManager.getInstance();
        // -1 stands for no saved time, and the same value is expected again after the app returns
        // to the foreground.
        timer.remainingTime = -1;
        ActivityController<FlipActivity> screen = Robolectric.buildActivity(FlipActivity.class).setup();
        // The timer starts only after the screen is up, so stopping that screen is what sends the
        // app to the background.
        timer.startTimer(12000);
        screen.pause().stop();
        assertTrue(timer.inBackground);
        // The saved time is a little under 12000 ms, because some real time passes between
        // starting the timer and stopping the screen.
        assertTrue(timer.remainingTime > 11000 && timer.remainingTime <= 12000);
        // Idling 20 s, well past the 12 s end, still leaves the timer running, so it does not
        // count down in the background.
        Shadows.shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(20));
        assertTrue(timer.timerRunning);
        long left = timer.remainingTime;
        // On return the saved time goes back to -1 and the new end lies no more than `left` ms
        // ahead; idling 13 s after that lets the timer finish.
        screen.start().resume();
        assertFalse(timer.inBackground);
        assertEquals(-1, timer.remainingTime);
        assertTrue(timer.timerEnd - System.currentTimeMillis() <= left);
        Shadows.shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(13));
        assertFalse(timer.timerRunning);
    }

    @Test
    public void timerPastItsEndKeepsTheSavedTime() {
        InterstitialManager timer = InterstitialManager.getInstance();
        timer.startTimer(1000);
        timer.remainingTime = 500;
        // With the end already in the past, onStop must keep the saved 500 ms and not replace it
        // with a value worked out from the expired end.
        timer.timerEnd = System.currentTimeMillis() - 1;
        app.onStop(null);
        assertEquals(500, timer.remainingTime);
    }

    @Test
    public void consentFormShowsOnceOverTheStartedScreenUntilAnswered() {
        // With no screen started there is nothing to attach the form to, so no dialog appears.
        app.onStart(null);
        assertNull(ShadowAlertDialog.getLatestAlertDialog());
        ActivityController<FlipActivity> screen = Robolectric.buildActivity(FlipActivity.class).setup();
        AlertDialog form = ShadowAlertDialog.getLatestAlertDialog();
        assertTrue(form.isShowing());
        assertEquals(screen.get(), app.currentActivity);
        screen.pause().stop();
        screen.start().resume();
        // Stopping and restarting the screen while the form is open does not show a second form.
        assertEquals(1, ShadowAlertDialog.getShownDialogs().size());
        // Accepting enables analytics, and after that a further restart still leaves the shown
        // count at one.
        form.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        Shadows.shadowOf(Looper.getMainLooper()).idle();
        assertTrue(AppConfig.analyticsEnabled);
        screen.pause().stop();
        screen.start().resume();
        assertEquals(1, ShadowAlertDialog.getShownDialogs().size());
    }
}
