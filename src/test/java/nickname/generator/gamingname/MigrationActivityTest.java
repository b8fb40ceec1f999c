/*
 * Robolectric tests for the migration screen, whose worker thread copies nicknames from the app
 * database into the shared preferences file that the test then reads back. Before each test the
 * database singleton and the migrated flag are reset and two nicknames are inserted. One test lets
 * the worker finish and checks the restored list, the message, the hidden abort button and the
 * migrated flag. It then restarts the application and opens a second screen that must start no
 * worker. The other test aborts at once and checks that nothing was written.
 */
package nickname.generator.gamingname;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import models.Nickname;
import nickname.generator.gamingname.database.AppDatabase;
import plugin.sharedprefs.SharedPrefsHandler;
import util.AppConfig;

@RunWith(RobolectricTestRunner.class)
public class MigrationActivityTest {
    private final Context context = RuntimeEnvironment.getApplication();

    @Before
    public void oldData() {
        // Both fields are static and would otherwise carry over from an earlier test, so they are
        // reset before the rows are inserted.
        AppDatabase.instance = null;
        AppConfig.migrated = false;
        for (String name : new String[]{"Ace", "Bo"}) {
            // Ace is inserted before Bo, yet the restored list below is expected as Bo then Ace.
            AppDatabase.getInstance(context).nicknameDao().insert(new Nickname(0, name));
        }
    }

    private String restored() {
        // A null result means the worker wrote nothing under this key.
        return context.getSharedPreferences("FlutterSharedPreferences", Context.MODE_PRIVATE).getString("flutter.saved_nicknames", null);
    }

    @Test
    public void restoresTheSavedNicknamesAndIsDoneOnTheNextStart() throws Exception {
        MigrationActivity activity = Robolectric.buildActivity(MigrationActivity.class).setup().get();
        // Joining waits for the worker thread; settling then runs the main-looper posts so the
        // message and button changes are on screen before the checks.
        activity.worker.join();
        Screens.settle();
        assertEquals(SharedPrefsHandler.encodeList(java.util.List.of("Bo", "Ace")), restored());
        assertEquals("Old data has been restored.", ((TextView) activity.findViewById(R.id.txt_message)).getText());
        assertEquals(View.GONE, activity.findViewById(R.id.btn_abort).getVisibility());
        assertTrue(AppConfig.migrated);
        // With the in-memory flag cleared and onCreate run again, the second screen can only show
        // the done state if onCreate loads it back from stored data.
        AppConfig.migrated = false;
        ((MyApplication) context).onCreate();
        MigrationActivity next = Robolectric.buildActivity(MigrationActivity.class).setup().get();
        assertEquals(null, next.worker);
        assertEquals(View.VISIBLE, next.findViewById(R.id.done_image).getVisibility());
        assertEquals("Old data has been restored.", ((TextView) next.findViewById(R.id.txt_message)).getText());
    }

    @Test
    public void abortStopsPartWayAndCloses() throws Exception {
        MigrationActivity activity = Robolectric.buildActivity(MigrationActivity.class).setup().get();
        // The click comes before the join, so the worker is stopped part way; after it ends the
        // screen is finishing and no list or flag was written.
        activity.findViewById(R.id.btn_abort).performClick();
        activity.worker.join();
        assertTrue(activity.isFinishing());
        assertEquals(null, restored());
        assertFalse(AppConfig.migrated);
    }
}
