/*
 * Tests for the random-nickname screen and the stylish-text screen. On the random screen, the
 * static gender and style flags together with the gender buttons choose which name pool the list
 * comes from. generateNickname loads only the array for the current choice, and picking a name
 * opens the next screen carrying it. The stylish screen restyles the typed text in a different way
 * on each tab, and its help item opens a dialog that closes on the positive button.
 */
package nickname.generator.gamingname;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.AlertDialog;
import android.content.Intent;
import android.widget.EditText;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.fakes.RoboMenuItem;
import org.robolectric.shadows.ShadowAlertDialog;

import java.util.Arrays;
import java.util.List;

import utils.AppGlobals;

@RunWith(RobolectricTestRunner.class)
public class RandomAndStylishTest {
    @Test
    public void randomListsTheChosenPoolAndAPickOpensFinal() {
        // These flags are static and choose the pool before the screen starts, so each test sets
        // them itself.
        AppGlobals.isMale = true;
        AppGlobals.isStylish = false;
        RandomNicknameActivity activity = Screens.start(RandomNicknameActivity.class, new Intent()).get();
        // containsAll shows that every listed item is a boy name, not that all boy names are
        // listed.
        assertTrue(Arrays.asList(activity.nameGenerator.boyNames).containsAll(activity.items));
        activity.findViewById(R.id.female).performClick();
        Screens.settle();
        assertTrue(Arrays.asList(activity.nameGenerator.girlNames).containsAll(activity.items));
        // The chosen name travels to the started screen in the "text" extra.
        activity.onNicknameSelected("Ace");
        assertEquals("Ace", Shadows.shadowOf(activity).getNextStartedActivity().getStringExtra("text"));
        int actions = AppGlobals.actionCount;
        // Pressing home counts as one action and finishes the screen.
        activity.onOptionsItemSelected(new RoboMenuItem(android.R.id.home));
        assertEquals(actions + 1, AppGlobals.actionCount);
        assertTrue(activity.isFinishing());
    }

    @Test
    public void eachChoiceUsesItsOwnPool() {
        RandomNicknameActivity activity = Screens.start(RandomNicknameActivity.class, new Intent()).get();
        // With the generator cleared, generateNickname builds a new one that fills only the array
        // for the current choice; stylish boy fills boyStylishNames and leaves boyNames null.
        activity.nameGenerator = null;
        AppGlobals.isMale = true;
        AppGlobals.isStylish = true;
        assertNotNull(activity.generateNickname());
        assertNull(activity.nameGenerator.boyNames);
        assertNotNull(activity.nameGenerator.boyStylishNames);
        AppGlobals.isMale = false;
        activity.generateNickname();
        assertNotNull(activity.nameGenerator.girlStylishNames);
        assertNull(activity.nameGenerator.girlNames);
    }

    @Test
    public void stylishTextStylesEachTabAndShowsHelp() {
        StylishTextActivity activity = Screens.start(StylishTextActivity.class, new Intent()).get();
        ((EditText) activity.findViewById(R.id.input_text)).setText("Ace");
        Screens.settle();
        // The expected item is written as surrogate pairs, two chars for each of the three
        // letters.
        assertTrue(activity.items.contains("\ud835\udc00\ud835\udc1c\ud835\udc1e"));
        activity.tabLayout.selectTab(1);
        Screens.settle();
        assertTrue(activity.items.contains("\u300eAce\u300f"));
        activity.tabLayout.selectTab(2);
        Screens.settle();
        // The third tab gives exactly two items, and the second is the first one reversed.
        assertEquals(List.of("\u0250\u0254\u01dd", "\u01dd\u0254\u0250"), activity.items);
        ((EditText) activity.findViewById(R.id.input_text)).setText("\u00e9b!");
        Screens.settle();
        assertEquals("\u00e9q!", activity.items.get(0));
        activity.onOptionsItemSelected(new RoboMenuItem(R.id.action_help));
        AlertDialog help = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals("Help", Shadows.shadowOf(help).getTitle().toString());
        help.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        Screens.settle();
        assertFalse(help.isShowing());
    }
}
