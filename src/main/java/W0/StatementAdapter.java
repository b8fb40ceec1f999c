/*
 * Builds an UPDATE or a DELETE on nick_store, chosen by code and keyed on the nickname's id, and
 * runs it with executeUpdateDelete. The count is 0 when no row has that id. An unknown code throws
 * before any statement is compiled.
 */
package W0;

import android.database.sqlite.SQLiteStatement;

import models.Nickname;

import androidx.room.RoomDatabase;

/** Updates or deletes an entity by its id. 11: updates a nickname, 12: deletes one. */
public class StatementAdapter {
    public final RoomDatabase database;
    public final int code;

    public StatementAdapter(RoomDatabase database, int code) {
        this.database = database;
        this.code = code;
    }

    /** Returns the number of rows changed. */
    public int handle(Nickname nickname) {
        SQLiteStatement statement;
        switch (code) {
            case 11:
                statement = database.getDatabase().compileStatement("UPDATE `nick_store` SET `name` = ? WHERE `id` = ?");
                // Parameters bind in placeholder order: name is 1 and id is 2, because SET comes
                // before WHERE.
                statement.bindString(1, nickname.name);
                statement.bindLong(2, nickname.id);
                break;
            case 12:
                statement = database.getDatabase().compileStatement("DELETE FROM `nick_store` WHERE `id` = ?");
                statement.bindLong(1, nickname.id);
                break;
            default:
                throw new IllegalArgumentException("Unknown statement " + code);
        }
        // Both cases share this call, so each branch only compiles and binds.
        return statement.executeUpdateDelete();
    }
}
