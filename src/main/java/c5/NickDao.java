/*
 * Implements dao.NickDao over the Room database. insert and delete forward to the adapters held in
 * fields, while deleteAll and getAll run their SQL directly. The database and adapter fields start
 * as null and must be assigned before any call that uses them.
 */
package c5;

import android.database.Cursor;

import java.util.ArrayList;
import java.util.List;

import models.Nickname;

import W0.InsertionAdapter;
import W0.StatementAdapter;

import androidx.room.RoomDatabase;

/** The generated implementation of dao.NickDao. */
public class NickDao implements dao.NickDao {
    public final int code;
    public RoomDatabase database;
    public InsertionAdapter insertionAdapter;
    public StatementAdapter updateAdapter;
    public StatementAdapter deleteAdapter;

    public NickDao(int code) {
        this.code = code;
    }

    @Override
    public long insert(Nickname nickname) {
        return insertionAdapter.insert(nickname);
    }

    @Override
    public void delete(Nickname nickname) {
        deleteAdapter.handle(nickname);
    }

    @Override
    public void deleteAll() {
        database.getDatabase().execSQL("DELETE FROM `nick_store`");
    }

    @Override
    public List<Nickname> getAll() {
        List<Nickname> all = new ArrayList<>();
        // Descending id gives newest first, since AUTOINCREMENT ids only grow. Column indexes 0
        // and 1 follow the SELECT order, and try-with-resources closes the cursor even if reading
        // a row throws.
        try (Cursor cursor = database.getDatabase().rawQuery("SELECT `id`, `name` FROM `nick_store` ORDER BY `id` DESC", null)) {
            while (cursor.moveToNext()) all.add(new Nickname(cursor.getLong(0), cursor.getString(1)));
        }
        return all;
    }
}
