/*
 * Checks the nickname database through its DAO under Robolectric. Saved rows outlive closing and
 * reopening the singleton, rows come back newest first, and a delete by id removes one row. A
 * changed Room identity hash makes the reopened database refuse queries.
 */
package nickname.generator.gamingname;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;

import android.content.Context;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.List;

import dao.NickDao;
import models.Nickname;
import nickname.generator.gamingname.database.AppDatabase;

@RunWith(RobolectricTestRunner.class)
public class AppDatabaseTest {
    private final Context context = RuntimeEnvironment.getApplication();

    @Before
    public void freshInstance() {
        // The singleton is static, so clearing it keeps one test's instance from leaking into the
        // next.
        AppDatabase.instance = null;
    }

    /**
     * Closes and drops the current instance so the next getInstance builds a new one over the same
     * stored data.
     */
    private NickDao reopen() {
        AppDatabase.getInstance(context).close();
        AppDatabase.instance = null;
        return AppDatabase.getInstance(context).nicknameDao();
    }

    @Test
    public void savedNicknamesSurviveReopeningAndDeleteOne() {
        NickDao dao = AppDatabase.getInstance(context).nicknameDao();
        dao.insert(new Nickname(0, "Ace"));
        // insert returns the generated id, which is used below to delete exactly this row.
        long bo = dao.insert(new Nickname(0, "Bo"));
        List<Nickname> all = reopen().getAll();
        assertEquals(2, all.size());
        assertEquals("Bo", all.get(0).name);
        assertEquals("Ace", all.get(1).name);
        AppDatabase.getInstance(context).nicknameDao().delete(new Nickname(bo, "Bo"));
        assertEquals("Ace", reopen().getAll().get(0).name);
        assertEquals(1, AppDatabase.getInstance(context).nicknameDao().getAll().size());
    }

    @Test
    public void aChangedIdentityHashIsRefused() {
        // The first query creates the database and its room_master_table, which the update below
        // then alters.
        AppDatabase.getInstance(context).nicknameDao().getAll();
        AppDatabase.getInstance(context).getDatabase().execSQL("UPDATE room_master_table SET identity_hash = 'other'");
        NickDao dao = reopen();
        assertThrows(IllegalStateException.class, dao::getAll);
    }
}
