// Stand-in for Room's RoomDatabase (decompiled as w0.k_2) over the framework's SQLite.
package w0;

import android.database.sqlite.SQLiteDatabase;

import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import A0.OpenHelper;
import j5.DatabaseConfig;

public abstract class k_2 {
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
}
