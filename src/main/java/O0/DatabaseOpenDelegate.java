/*
 * Room's open helper calls createAllTables to build the two tables of schema version 1 and
 * dropAllTables to remove them. Both use IF [NOT] EXISTS, so repeating a call leaves the database
 * unchanged instead of failing.
 */
package O0;

import android.database.sqlite.SQLiteDatabase;

import androidx.room.RoomDatabase;
import androidx.room.RoomOpenHelper;

/** The schema of nick.db, version 1: saved nicknames and symbols. */
public class DatabaseOpenDelegate extends RoomOpenHelper.Delegate {
    public final RoomDatabase database;

    public DatabaseOpenDelegate(RoomDatabase database) {
        super(1);
        this.database = database;
    }

    @Override
    public void createAllTables(SQLiteDatabase db) {
        // AUTOINCREMENT keeps SQLite from reusing the id of a deleted row.
        db.execSQL("CREATE TABLE IF NOT EXISTS `nick_store` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `name` TEXT)");
        db.execSQL("CREATE TABLE IF NOT EXISTS `symbol_store` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `symbol` TEXT)");
    }

    @Override
    public void dropAllTables(SQLiteDatabase db) {
        db.execSQL("DROP TABLE IF EXISTS `nick_store`");
        db.execSQL("DROP TABLE IF EXISTS `symbol_store`");
    }
}
