/*
 * Tests for the trending screen against a file-backed document store. A system property points the
 * store at a temporary folder where trending/id1.json holds a "names" array. On start the screen
 * fetches the names, saves them to trending.txt in its external files folder and reuses that saved
 * list until a stored timestamp is over 12 hours old. The tests also cover the offline dialog, the
 * messages for a missing document or an unreadable store, and the add-nickname menu action.
 */
package nickname.generator.gamingname;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.widget.EditText;
import android.widget.ListView;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.fakes.RoboMenuItem;
import org.robolectric.shadows.ShadowAlertDialog;

import java.io.File;
import java.nio.file.Files;
import java.util.List;

import androidx.preference.PreferenceManager;

@RunWith(RobolectricTestRunner.class)
public class TrendingNicknamesActivityTest {
    @Rule
    public TemporaryFolder store = new TemporaryFolder();
    private final Context context = RuntimeEnvironment.getApplication();

    @Before
    public void storeWithTrending() throws Exception {
        // The store's folder is taken from this property, so each test works on its own temporary
        // folder.
        System.setProperty("firestore.dir", store.getRoot().getPath());
        PreferenceManager.getDefaultSharedPreferences(context).edit().putBoolean("consent_granted", false).commit();
        writeTrending("[\"Ace\", \"Bo\", \"Cy\"]");
    }

    private void writeTrending(String names) throws Exception {
        File document = new File(store.getRoot(), "trending/id1.json");
        document.getParentFile().mkdirs();
        // Wraps the given JSON array as the document's names field, so ["Dee"] becomes {"names":
        // ["Dee"]}.
        Files.writeString(document.toPath(), "{\"names\": " + names + "}");
    }

    private TrendingNicknamesActivity start() {
        return Screens.start(TrendingNicknamesActivity.class, new Intent()).get();
    }

    private String lastMessage() {
        // Errors reach the user as dialogs, so the latest dialog's message is what the tests
        // compare.
        return Shadows.shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage().toString();
    }

    @Test
    public void fetchesSavesAndReusesTheListFor12Hours() throws Exception {
        TrendingNicknamesActivity activity = start();
        assertEquals(List.of("Ace", "Bo", "Cy"), activity.nicknames);
        // The saved copy holds one name per line.
        assertEquals(List.of("Ace", "Bo", "Cy"), Files.readAllLines(new File(activity.getExternalFilesDir(null), "trending.txt").toPath()));
        writeTrending("[\"Dee\"]");
        // A second start within the window uses the saved list, so the new document containing Dee
        // is not read.
        assertEquals(List.of("Ace", "Bo", "Cy"), start().nicknames);
        // 13 × 3600000 = 46,800,000 ms puts the last save past the 12-hour window, so the next
        // start fetches again and gets Dee.
        PreferenceManager.getDefaultSharedPreferences(context).edit().putLong("last_saved_trending_nicknames", System.currentTimeMillis() - 13 * 3600000L).commit();
        TrendingNicknamesActivity later = start();
        assertEquals(List.of("Dee"), later.nicknames);
        ((ListView) later.findViewById(R.id.trending_list)).performItemClick(null, 0, 0);
        assertEquals("Dee", Shadows.shadowOf(later).getNextStartedActivity().getStringExtra("text"));
    }

    @Test
    public void offlineShowsTheDialogAndALaterTryLoads() {
        ConnectivityManager connectivity = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo network = connectivity.getActiveNetworkInfo();
        // The original network info is kept so that it can be put back later in the test.
        Shadows.shadowOf(connectivity).setActiveNetworkInfo(null);
        TrendingNicknamesActivity activity = start();
        assertEquals(activity.getString(R.string.no_connection_text), lastMessage());
        // loadStarted stays false while offline, so calling loadTrendingNicknames after the
        // network returns still loads all three names.
        assertFalse(activity.loadStarted);
        Shadows.shadowOf(connectivity).setActiveNetworkInfo(network);
        activity.loadTrendingNicknames();
        Screens.settle();
        assertEquals(3, activity.nicknames.size());
    }

    @Test
    public void aMissingDocumentOrUnreadableStoreEndsInAMessage() {
        // A deleted document leads to the no_trending message, while a store folder that does not
        // exist leads to a message containing "can't be read".
        new File(store.getRoot(), "trending/id1.json").delete();
        start();
        assertEquals(context.getString(R.string.no_trending), lastMessage());
        System.setProperty("firestore.dir", new File(store.getRoot(), "missing").getPath());
        start();
        assertTrue(lastMessage().contains("can't be read"));
    }

    @Test
    public void theHiddenAddItemAddsATypedNameAndCancelAddsNothing() {
        TrendingNicknamesActivity activity = start();
        // The add action is driven directly through onOptionsItemSelected; cancelling leaves the
        // list at three names.
        activity.onOptionsItemSelected(new RoboMenuItem(R.id.action_add_nickname));
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        dialog.getButton(AlertDialog.BUTTON_NEGATIVE).performClick();
        Screens.settle();
        assertEquals(3, activity.nicknames.size());
        activity.onOptionsItemSelected(new RoboMenuItem(R.id.action_add_nickname));
        dialog = ShadowAlertDialog.getLatestAlertDialog();
        ((EditText) Shadows.shadowOf(dialog).getView()).setText("Zed");
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        Screens.settle();
        assertEquals("Zed", activity.nicknames.get(3));
        assertEquals(4, ((ListView) activity.findViewById(R.id.trending_list)).getAdapter().getCount());
    }
}
