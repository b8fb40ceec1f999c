/*
 * Tests for the saved-nicknames screen. The screen lists nicknames from the app database, shows a
 * grid of five tiles when the store is empty and shows an ad banner only while a network is
 * active. Each test first resets the database singleton and the static expanded flag. Further
 * tests cover the clear-all confirmation, the reload guard while a load is running, and the show
 * more/less toggle that is kept in preferences.
 */
package nickname.generator.gamingname;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.view.View;
import android.widget.GridView;
import android.widget.LinearLayout;
import android.widget.ListView;

import com.google.android.gms.ads.AdView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.fakes.RoboMenuItem;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowAlertDialog;

import core.PrefsManager;
import models.Nickname;
import nickname.generator.gamingname.database.AppDatabase;
import utils.AppGlobals;

@RunWith(RobolectricTestRunner.class)
public class SavedActivityTest {
    private final Context context = RuntimeEnvironment.getApplication();

    @Before
    public void freshStore() {
        AppDatabase.instance = null;
        AppGlobals.savedExpanded = false;
    }

    private SavedActivity start() {
        // Screens.start settles after setup, so the loader thread's results reach the list before
        // any assertion.
        return Screens.start(SavedActivity.class, new Intent()).get();
    }

    @Test
    public void savedNicknamesAreListed() {
        AppDatabase.getInstance(context).nicknameDao().insert(new Nickname(0, "Ace"));
        AppDatabase.getInstance(context).nicknameDao().insert(new Nickname(0, "Bo"));
        ListView list = start().findViewById(R.id.saved_list);
        assertEquals(2, list.getAdapter().getCount());
        // Bo was inserted last and is listed first.
        assertEquals("Bo", list.getAdapter().getItem(0));
    }

    @Test
    public void anEmptyStoreShowsTilesThatOpenScreensAndTheBanner() {
        SavedActivity activity = start();
        GridView grid = activity.findViewById(R.id.grid_view);
        assertEquals(5, grid.getAdapter().getCount());
        // Passing a null view still hands position 2 and id 2 to the grid's listener, and that
        // tile opens FlipActivity.
        grid.performItemClick(null, 2, 2);
        assertEquals(FlipActivity.class.getName(),
                Shadows.shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        LinearLayout banner = activity.findViewById(R.id.banner_container);
        assertEquals(View.VISIBLE, banner.getVisibility());
        // While online, the banner is visible and its first child is an AdView.
        assertTrue(banner.getChildAt(0) instanceof AdView);
    }

    @Test
    public void offlineTheBannerIsHidden() {
        // With no active network the banner is GONE and holds no children.
        Shadows.shadowOf((ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE)).setActiveNetworkInfo(null);
        LinearLayout banner = start().findViewById(R.id.banner_container);
        assertEquals(View.GONE, banner.getVisibility());
        assertEquals(0, banner.getChildCount());
    }

    @Test
    public void clearAllEmptiesTheStoreOnlyWhenConfirmed() {
        AppDatabase.getInstance(context).nicknameDao().insert(new Nickname(0, "Ace"));
        SavedActivity activity = start();
        Shadows.shadowOf(activity).clickMenuItem(R.id.action_clear);
        // The negative button leaves the row in place; the positive one empties the store, and
        // settling lets that and the refresh finish, so the five tiles return.
        ShadowAlertDialog.getLatestAlertDialog().getButton(AlertDialog.BUTTON_NEGATIVE).performClick();
        assertEquals(1, AppDatabase.getInstance(context).nicknameDao().getAll().size());
        Shadows.shadowOf(activity).clickMenuItem(R.id.action_clear);
        ShadowAlertDialog.getLatestAlertDialog().getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        Screens.settle();
        assertEquals(0, AppDatabase.getInstance(context).nicknameDao().getAll().size());
        assertEquals(5, ((GridView) activity.findViewById(R.id.grid_view)).getAdapter().getCount());
    }

    @Test
    public void reloadWhileLoadingDoesNothingAndShowMoreIsKept() {
        SavedActivity activity = start();
        ShadowActivity shadow = Shadows.shadowOf(activity);
        // While isLoading is set, reload must not start a new thread, so the loader thread object
        // stays the same.
        activity.isLoading = true;
        Thread loader = activity.loaderThread;
        shadow.clickMenuItem(R.id.action_reload);
        assertSame(loader, activity.loaderThread);
        activity.isLoading = false;
        RoboMenuItem toggle = new RoboMenuItem(R.id.show_more_less);
        // The toggle sets the static flag, renames the item to "Show less" and stores true; the
        // second click must store false, which the default of true in the read tells apart.
        activity.onOptionsItemSelected(toggle);
        assertTrue(AppGlobals.savedExpanded);
        assertEquals("Show less", toggle.getTitle());
        assertTrue(PrefsManager.getDefaultSharedPreferences(context).getBoolean("saved_items_expanded_on_start", false));
        shadow.clickMenuItem(R.id.show_more_less);
        assertFalse(PrefsManager.getDefaultSharedPreferences(context).getBoolean("saved_items_expanded_on_start", true));
    }
}
