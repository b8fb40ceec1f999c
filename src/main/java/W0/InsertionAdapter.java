/*
 * Compiles and runs the INSERT for the entity chosen by code. Only code 7 is handled; any other
 * code throws when insert is called, not at construction.
 */
package W0;

import android.database.sqlite.SQLiteStatement;

import models.Nickname;

import androidx.room.RoomDatabase;

/** Inserts an entity. 7: a nickname into nick_store. */
public class InsertionAdapter {
    public final RoomDatabase database;
    public final int code;

    public InsertionAdapter(RoomDatabase database, int code) {
        this.database = database;
        this.code = code;
    }

    /** Returns the new row's id. */
    public long insert(Nickname nickname) {
        switch (code) {
            case 7:
                // nullif(?, 0) turns an id of 0 into NULL, so SQLite assigns a fresh id. A nonzero
                // id replaces the row with that id; for example, id 5 overwrites row 5 through OR
                // REPLACE.
                SQLiteStatement statement = database.getDatabase()
                        .compileStatement("INSERT OR REPLACE INTO `nick_store` (`id`,`name`) VALUES (nullif(?, 0),?)");
                statement.bindLong(1, nickname.id);
                statement.bindString(2, nickname.name);
                return statement.executeInsert();
            default:
                throw new IllegalArgumentException("Unknown entity " + code);
        }
    }
}
