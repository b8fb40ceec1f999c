// Stand-in for Room's RoomOpenHelper: creates the tables on the first open and records the schema's
// identity hash; every open checks that hash against the one the generated code passes.
package androidx.room;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

public class RoomOpenHelper {
    /** The schema that the generated code describes. */
    public abstract static class Delegate {
        public final int version;

        protected Delegate(int version) {
            this.version = version;
        }

        public abstract void createAllTables(SQLiteDatabase db);

        public abstract void dropAllTables(SQLiteDatabase db);
    }

    public final int version;
    private final DatabaseConfiguration config;
    private final Delegate delegate;
    private final String identityHash;
    private final String legacyHash;

    public RoomOpenHelper(DatabaseConfiguration config, Delegate delegate, String identityHash, String legacyHash) {
        this.config = config;
        this.delegate = delegate;
        this.identityHash = identityHash;
        this.legacyHash = legacyHash;
        version = delegate.version;
    }

    /**
     * Unlike Room, the delegate's own create and open hooks never run.
     */
    public void onCreate(SQLiteDatabase db) {
        delegate.createAllTables(db);
        db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY, identity_hash TEXT)");
        db.execSQL("INSERT OR REPLACE INTO room_master_table (id, identity_hash) VALUES (42, ?)", new Object[]{identityHash});
    }

    /**
     * Never runs a migration: it throws when one is required and otherwise drops and rebuilds
     * every table, where Room first looks for a migration path.
     */
    public void onUpgrade(SQLiteDatabase db) {
        if (config.requireMigration) throw new IllegalStateException("A migration is required but none is given.");
        delegate.dropAllTables(db);
        db.execSQL("DROP TABLE IF EXISTS room_master_table");
        onCreate(db);
    }

    public void onOpen(SQLiteDatabase db) {
        try (Cursor cursor = db.rawQuery("SELECT identity_hash FROM room_master_table WHERE id = 42", null)) {
            String hash = cursor.moveToFirst() ? cursor.getString(0) : null;
            if (!identityHash.equals(hash) && !legacyHash.equals(hash)) {
                throw new IllegalStateException("Room cannot verify the data integrity. Looks like you've changed "
                        + "schema but forgot to update the version number.");
            }
        }
    }
}
