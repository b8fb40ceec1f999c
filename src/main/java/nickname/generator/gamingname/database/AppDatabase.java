package nickname.generator.gamingname.database;

import H3.M_2;

import android.content.Context;

import dao.NickDao;
import dao.SymbolDao;

import w0.j_2;
import w0.k_2;

public abstract class AppDatabase extends k_2 {
    public static AppDatabase instance;
    public abstract NickDao nicknameDao();
    public abstract SymbolDao trendingDao();
    /**
     * Synchronized so concurrent first calls build one database. The application context keeps the
     * singleton from holding an activity.
     */
    public static synchronized AppDatabase getInstance(Context ctx) {
        if (instance == null) {
            j_2 builder = M_2.p(ctx.getApplicationContext(), AppDatabase.class, "nick.db");
            builder.l = false;
            builder.m = true;
            instance = (AppDatabase) builder.b();
        }
        return instance;
    }
}
