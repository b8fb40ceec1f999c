/*
 * Covers the generate flow under Robolectric. It tests the auto-generate list, its tap handling
 * and inline result, the final screen's save, share, another-name and review prompt, and the name
 * ideas list that leads to auto-generate. Much of this behaviour sits in static AppConfig fields
 * and the InterstitialManager singleton. Each test therefore starts from reset values and sets
 * only the flags it needs. Taps are followed by advancing the main looper, since the screen acts
 * on them after a delay.
 */
package nickname.generator.gamingname;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.android.controller.ActivityController;

import java.time.Duration;

import core.InterstitialManager;
import nickname.generator.gamingname.database.AppDatabase;
import util.AppConfig;

@RunWith(RobolectricTestRunner.class)
public class GenerateScreensTest {
    @Before
    public void defaults() {
        // Static state outlives a test. The database singleton, layout and interstitial flags,
        // review counters, interstitial timer and interstitial ad are all reset before each test.
        AppDatabase.instance = null;
        AppConfig.gridLayout = AppConfig.showResultInline = false;
        AppConfig.interstitialEnabled = false;
        AppConfig.reviewStage = AppConfig.nameCount = AppConfig.openCount = AppConfig.copyCount = 0;
        AppConfig.reviewDone = false;
        InterstitialManager.getInstance().timerRunning = false;
        InterstitialManager.getInstance().interstitial = null;
    }

    private ActivityController<AutoGenerateActivity> auto(String text) {
        return Screens.start(AutoGenerateActivity.class, new Intent().putExtra("text", text));
    }

    private Intent tapFirstName(AutoGenerateActivity activity) {
        return tapName(activity, 0);
    }

    private Intent tapName(AutoGenerateActivity activity, int position) {
        activity.onItemClick(null, position);
        // Advancing the looper by 700 ms lets the delayed work after a tap run. If the tap was
        // ignored, the next started activity is null.
        Shadows.shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(700));
        return Shadows.shadowOf(activity).getNextStartedActivity();
    }

    @Test
    public void autoGenerateListsNamesFromTheTextPerGroupAndOpensFinal() {
        ActivityController<AutoGenerateActivity> controller = auto("Ace");
        AutoGenerateActivity activity = controller.get();
        // Tab 1 selects group 1, which is later checked as the gid extra.
        activity.tabLayout.selectTab(1);
        Screens.settle();
        // Thirty names per group, each built from the entered text.
        assertEquals(30, activity.names.size());
        for (String name : activity.names) assertTrue(name.contains("Ace"));
        Intent next = tapFirstName(activity);
        assertEquals(activity.names.get(0), next.getStringExtra("text"));
        // The final screen receives both the picked name and the original entry.
        assertEquals("Ace", next.getStringExtra("text_entered"));
        assertEquals(1, next.getIntExtra("gid", -1));
        // A full stop and restart cycle must leave taps working; the second name is then opened.
        controller.pause().stop().restart().start().resume();
        assertEquals(activity.names.get(1), tapName(activity, 1).getStringExtra("text"));
    }

    @Test
    public void noTextGivesRandomNamesInTheChosenGridAndTheInterstitialGoesFirst() {
        // Grid layout and interstitials are switched on before start so the screen reads them
        // while it is built.
        AppConfig.gridLayout = true;
        AppConfig.interstitialEnabled = true;
        AutoGenerateActivity activity = auto("").get();
        assertTrue(activity.recyclerView.getLayoutManager() instanceof GridLayoutManager);
        assertEquals(30, activity.names.size());
        // With interstitials on, the ad is loaded by the time the screen has started, and a tap
        // both navigates and starts the interstitial timer.
        assertTrue(InterstitialManager.getInstance().isLoaded());
        assertEquals(activity.names.get(0), tapFirstName(activity).getStringExtra("text"));
        assertTrue(InterstitialManager.getInstance().timerRunning);
    }

    @Test
    public void inlineResultFollowsEachTapAndBusyOrPausedClicksDoNotGoOn() {
        AppConfig.showResultInline = true;
        ActivityController<AutoGenerateActivity> controller = auto("Ace");
        AutoGenerateActivity activity = controller.get();
        // A busy screen ignores taps. A paused screen also ignores them and leaves showResultFirst
        // false.
        activity.busy = true;
        assertNull(tapFirstName(activity));
        activity.busy = false;
        controller.pause();
        assertNull(tapFirstName(activity));
        assertFalse(activity.showResultFirst);
        controller.resume();
        tapFirstName(activity);
        // With inline results on, the tap fills the result panel instead of starting a screen.
        assertEquals(View.VISIBLE, activity.findViewById(R.id.result_layout).getVisibility());
        assertEquals(activity.names.get(0), activity.textView.getText());
        activity.firstButton.performClick();
        // The first button copies the shown name to the clipboard.
        assertEquals(activity.names.get(0), ((ClipboardManager) activity.getSystemService(Context.CLIPBOARD_SERVICE)).getPrimaryClip().getItemAt(0).getText());
        tapName(activity, 1);
        // A new tap clears the first button's activated state and shows the new name.
        assertFalse(activity.firstButtonActivated);
        assertEquals(activity.names.get(1), activity.textView.getText());
    }

    @Test
    public void finalShowsTheNameAnotherOneAndItsButtons() {
        // text is the shown name, text_entered the user's entry and gid the group, matching the
        // extras auto-generate sends.
        FinalActivity activity = Screens.start(FinalActivity.class, new Intent().putExtra("text", "Ace")
                .putExtra("text_entered", "Bo").putExtra("gid", 1)).get();
        assertEquals("Ace", activity.textView.getText().toString());
        activity.firstButtonDesc.performClick();
        activity.secondButtonDesc.performClick();
        assertTrue(activity.firstButtonActivated && activity.secondButtonActivated);
        // After both buttons, the name is stored in the database. A further tap on the second
        // button opens a share chooser and counts one share.
        assertEquals("Ace", AppDatabase.getInstance(activity).nicknameDao().getAll().get(0).name);
        activity.secondButtonDesc.performClick();
        assertEquals(Intent.ACTION_CHOOSER, Shadows.shadowOf(activity).getNextStartedActivity().getAction());
        assertEquals(1, AppConfig.shareCount);
        // Another name builds from text_entered, so the new name contains Bo, and both buttons
        // reset.
        activity.findViewById(R.id.btn_another).performClick();
        Screens.settle();
        assertNotEquals("Ace", activity.textView.getText().toString());
        assertTrue(activity.textView.getText().toString().contains("Bo"));
        assertFalse(activity.firstButtonActivated || activity.secondButtonActivated);
    }

    @Test
    public void reviewPromptFollowsItsStages() {
        // On the first screen the stub lookup is null while review_later exists, so the prompt is
        // already in place. Tapping later moves the stage to 1.
        FinalActivity first = Screens.start(FinalActivity.class, new Intent().putExtra("text", "Ace")).get();
        assertNull(first.findViewById(R.id.review_stub));
        first.findViewById(R.id.review_later).performClick();
        assertEquals(1, AppConfig.reviewStage);
        // At stage 1 the stub stays until the counters below are raised and checkAdsRequirement
        // runs with closeAds false; only then does review_rate exist.
        FinalActivity second = Screens.start(FinalActivity.class, new Intent().putExtra("text", "Ace")).get();
        assertTrue(second.findViewById(R.id.review_stub) != null);
        AppConfig.nameCount = 21;
        AppConfig.openCount = 11;
        AppConfig.copyCount = 5;
        second.closeAds = false;
        second.checkAdsRequirement();
        second.findViewById(R.id.review_rate).performClick();
        // Rating marks the review done, and later screens keep the stub.
        assertTrue(AppConfig.reviewDone);
        FinalActivity third = Screens.start(FinalActivity.class, new Intent().putExtra("text", "Ace")).get();
        assertTrue(third.findViewById(R.id.review_stub) != null);
    }

    @Test
    public void nameIdeasLeadOnToAutoGenerate() {
        NameIdeasActivity activity = Screens.start(NameIdeasActivity.class, new Intent()).get();
        ListView list = activity.findViewById(R.id.ideas_list);
        assertEquals("Shadow", list.getAdapter().getItem(0));
        // Position 1 opens auto-generate with Dragon as the text and the name_idea flag set.
        list.performItemClick(null, 1, 1);
        Intent next = Shadows.shadowOf(activity).getNextStartedActivity();
        assertEquals(AutoGenerateActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("Dragon", next.getStringExtra("text"));
        assertTrue(next.getBooleanExtra("name_idea", false));
        AutoGenerateActivity auto = Screens.start(AutoGenerateActivity.class, next).get();
        assertTrue(auto.nameIdea);
        // In idea mode, a generated name is more than the bare idea.
        assertNotEquals("Dragon", auto.names.get(0));
    }
}
