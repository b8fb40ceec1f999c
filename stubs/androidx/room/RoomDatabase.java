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

import A0.OpenHelper;
import A0.OpenHelperFactory;
import j5.DatabaseConfig;
import w0.TableInvalidationTracker;

public abstract class RoomDatabase {
    private OpenHelper openHelper;

    void init(DatabaseConfig config) {
        openHelper = createOpenHelper(config);
        createInvalidationTracker();
    }

    protected abstract OpenHelper createOpenHelper(DatabaseConfig config);

    protected abstract TableInvalidationTracker createInvalidationTracker();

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
        public boolean allowMainThreadQueries = false;

        Builder(Context context, Class<?> type, String name) {
            this.context = context;
            this.type = type;
            this.name = name;
        }

        public RoomDatabase build() {
            try {
                RoomDatabase database = (RoomDatabase) Class.forName(type.getName() + "_Impl").getDeclaredConstructor().newInstance();
                database.init(new DatabaseConfig(context, name, new OpenHelperFactory(), requireMigration, allowMainThreadQueries));
                return database;
            } catch (ReflectiveOperationException e) {
                throw new RuntimeException("Cannot create an instance of " + type.getName(), e);
            }
        }
    }
}
