// Stand-in for Room's InvalidationTracker: it names the watched tables; nothing observes them here.
package w0;

import androidx.room.RoomDatabase;

import java.util.Map;
import java.util.Set;

public class TableInvalidationTracker {
    public final String[] tables;

    public TableInvalidationTracker(RoomDatabase database, Map<String, String> shadowTables,
            Map<String, Set<String>> viewTables, String... tables) {
        this.tables = tables;
    }
}
