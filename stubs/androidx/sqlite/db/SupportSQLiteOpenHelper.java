// Stand-in for SupportSQLiteOpenHelper: the framework's SQLiteOpenHelper, handing its events to the
// configuration's callback; its Configuration, and the Factory that makes one.
package androidx.sqlite.db;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import androidx.room.RoomOpenHelper;

public class SupportSQLiteOpenHelper extends SQLiteOpenHelper {
    private final Configuration configuration;

    public SupportSQLiteOpenHelper(Configuration configuration) {
        super(configuration.context, configuration.name, null, configuration.callback.version);
        this.configuration = configuration;
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        configuration.callback.onCreate(db);
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        // The old and new versions are not passed on, unlike the real callback.
        configuration.callback.onUpgrade(db);
    }

    @Override
    public void onOpen(SQLiteDatabase db) {
        configuration.callback.onOpen(db);
    }

    public static class Configuration {
        public final Context context;
        public final String name;
        public final RoomOpenHelper callback;

        /**
         * useNoBackupDirectory is ignored, so the file stays in the usual databases folder rather
         * than the no-backup one.
         */
        public Configuration(Context context, String name, RoomOpenHelper callback, boolean useNoBackupDirectory) {
            this.context = context;
            this.name = name;
            this.callback = callback;
        }
    }

    public static class Factory {
        public SupportSQLiteOpenHelper create(Configuration configuration) {
            return new SupportSQLiteOpenHelper(configuration);
        }
    }
}
