/*
 * Provides one process-wide Room database stored as nick.db, with two DAOs, built lazily by
 * getInstance.
 */
package nickname.generator.gamingname.database;

import android.content.Context;

import androidx.room.Room;
import androidx.room.RoomDatabase;

import dao.NickDao;
import dao.SymbolDao;

public abstract class AppDatabase extends RoomDatabase {
    public static AppDatabase instance;
    public abstract NickDao nicknameDao();
    public abstract SymbolDao trendingDao();
    /**
     * Synchronized, so concurrent first calls build only one instance; using the application
     * context stops the database from keeping an activity alive.
     */
    public static synchronized AppDatabase getInstance(Context ctx) {
        if (instance == null) {
            RoomDatabase.Builder builder = Room.databaseBuilder(ctx.getApplicationContext(), AppDatabase.class, "nick.db");
            builder.requireMigration = false;
            builder.allowMainThreadQueries = true;
            instance = (AppDatabase) builder.build();
        }
        return instance;
    }
}
