// Stand-in for Room's entry point.
package androidx.room;

import android.content.Context;

public class Room {
    /**
     * Accepts a null or blank name, which Room rejects.
     */
    public static RoomDatabase.Builder databaseBuilder(Context context, Class<?> type, String name) {
        return new RoomDatabase.Builder(context, type, name);
    }
}
