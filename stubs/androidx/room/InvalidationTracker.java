// Stand-in for Room's InvalidationTracker: it names the watched tables; nothing observes them here.
package androidx.room;

import java.util.Map;
import java.util.Set;

public class InvalidationTracker {
    public final String[] tables;

    public InvalidationTracker(RoomDatabase database, Map<String, String> shadowTables,
            Map<String, Set<String>> viewTables, String... tables) {
        this.tables = tables;
    }
}
