// Stand-in for Room's RoomDatabase over the framework's SQLite. Its Builder's requireMigration
// requires migrations, allowMainThreadQueries allows queries on the main thread; build() builds the
// database's generated <Name>_Impl by name.
package androidx.room;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;

import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import androidx.sqlite.db.SupportSQLiteOpenHelper;

public abstract class RoomDatabase {
    private SupportSQLiteOpenHelper openHelper;

    void init(DatabaseConfiguration config) {
        openHelper = createOpenHelper(config);
        // The tracker is discarded here, unlike Room, which keeps it to notify observers of table
        // changes.
        createInvalidationTracker();
    }

    protected abstract SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration config);

    protected abstract InvalidationTracker createInvalidationTracker();

    public abstract List<Object> getAutoMigrations(LinkedHashMap<?, ?> autoMigrationSpecs);

    public abstract Set<Object> getRequiredAutoMigrationSpecs();

    public abstract Map<Class<?>, List<Class<?>>> getRequiredTypeConverters();

    public SQLiteDatabase getDatabase() {
        return openHelper.getWritableDatabase();
    }

    public void close() {
        openHelper.close();
    }

    public static class Builder {
        private final Context context;
        private final Class<?> type;
        private final String name;
        public boolean requireMigration = true;
        /**
         * This class has no main-thread check, unlike Room, whose queries throw on the main thread
         * unless this is set.
         */
        public boolean allowMainThreadQueries = false;

        Builder(Context context, Class<?> type, String name) {
            this.context = context;
            this.type = type;
            this.name = name;
        }

        public RoomDatabase build() {
            try {
                RoomDatabase database = (RoomDatabase) Class.forName(type.getName() + "_Impl").getDeclaredConstructor().newInstance();
                database.init(new DatabaseConfiguration(context, name, new SupportSQLiteOpenHelper.Factory(),
                        requireMigration, allowMainThreadQueries));
                return database;
            } catch (ReflectiveOperationException e) {
                throw new RuntimeException("Cannot create an instance of " + type.getName(), e);
            }
        }
    }
}
