/*
 * Tests for the settings screen, whose list sits inside the settings container. The first test
 * checks the row count and a summary, then picks a choice in the language and theme dialogs and
 * checks the stored results. The second test checks that leaving returns RESULT_OK with
 * update_recycler only after a display setting has changed. The last test checks that the fragment
 * rejects a key that names no preference screen.
 */
package nickname.generator.gamingname;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.content.res.Configuration;
import android.widget.ListView;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.fakes.RoboMenuItem;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowListView;

import androidx.preference.PreferenceManager;
import util.AppConfig;

import fonts.FontsOverride;

@RunWith(RobolectricTestRunner.class)
public class SettingsActivityTest {
    private ListView list(Activity activity) {
        // The settings list is the first child of the settings container.
        return (ListView) ((android.view.ViewGroup) activity.findViewById(R.id.settings)).getChildAt(0);
    }

    /** Opens the setting at row and picks the choice. */
    private void choose(Activity activity, int row, int choice) {
        ShadowListView list = Shadows.shadowOf(list(activity));
        // populateItems lays out the list's rows so that the item click below can reach them; the
        // dialog choice is clicked next, and settling lets its effects land.
        list.populateItems();
        list(activity).performItemClick(null, row, row);
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        Shadows.shadowOf(dialog).clickOnItem(choice);
        Screens.settle();
    }

    @Test
    public void listsTheSettingsAndChangesFollow() {
        // displayMode is static and starts at 0 here, so any later change to it counts as a
        // display change.
        AppConfig.displayMode = 0;
        ActivityController<SettingsActivity> controller = Screens.start(SettingsActivity.class, new Intent());
        SettingsActivity activity = controller.get();
        assertEquals(5, list(activity).getAdapter().getCount());
        TextView summary = list(activity).getAdapter().getView(0, null, list(activity)).findViewById(android.R.id.text2);
        assertEquals("System", summary.getText());
        // Row 1 is language and choice 1 sets "fr"; row 0 is theme and choice 2 stores "night",
        // which a newly started screen then shows as night mode.
        choose(activity, 1, 1);
        assertEquals("fr", FontsOverride.language);
        choose(activity, 0, 2);
        assertEquals("night", PreferenceManager.getDefaultSharedPreferences(activity).getString("theme", null));
        FlipActivity next = Screens.start(FlipActivity.class, new Intent()).get();
        assertEquals(Configuration.UI_MODE_NIGHT_YES, next.getResources().getConfiguration().uiMode & Configuration.UI_MODE_NIGHT_MASK);
    }

    @Test
    public void leavingReturnsUpdateRecyclerOnlyAfterADisplayChange() {
        AppConfig.displayMode = 0;
        SettingsActivity unchanged = Screens.start(SettingsActivity.class, new Intent()).get();
        // Leaving without any change gives RESULT_CANCELED.
        unchanged.onBackPressed();
        assertEquals(Activity.RESULT_CANCELED, Shadows.shadowOf(unchanged).getResultCode());
        SettingsActivity activity = Screens.start(SettingsActivity.class, new Intent()).get();
        // Row 2 with choice 1 turns on grid layout, a display change, so leaving through home
        // returns RESULT_OK with update_recycler set.
        choose(activity, 2, 1);
        assertTrue(AppConfig.gridLayout);
        activity.onOptionsItemSelected(new RoboMenuItem(android.R.id.home));
        assertEquals(Activity.RESULT_OK, Shadows.shadowOf(activity).getResultCode());
        assertTrue(Shadows.shadowOf(activity).getResultIntent().getBooleanExtra("update_recycler", false));
        assertTrue(activity.isFinishing());
    }

    @Test
    public void aKeyThatNamesNoScreenFails() {
        SettingsActivity activity = Screens.start(SettingsActivity.class, new Intent()).get();
        SettingsActivity.SettingsFragment fragment = (SettingsActivity.SettingsFragment) activity.getFragmentManager().findFragmentById(R.id.settings);
        // "theme" is one of the settings' own keys but names no screen, so createPreferences
        // throws IllegalArgumentException.
        assertThrows(IllegalArgumentException.class, () -> fragment.createPreferences("theme"));
    }
}
