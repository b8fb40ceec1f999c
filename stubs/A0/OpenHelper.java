// Stand-in for SupportSQLiteOpenHelper: the framework's SQLiteOpenHelper, handing its events to the
// configuration's callback.
package A0;

import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

public class OpenHelper extends SQLiteOpenHelper {
    private final OpenHelperConfiguration configuration;

    public OpenHelper(OpenHelperConfiguration configuration) {
        super(configuration.context, configuration.name, null, configuration.callback.version);
        this.configuration = configuration;
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        configuration.callback.onCreate(db);
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        configuration.callback.onUpgrade(db);
    }

    @Override
    public void onOpen(SQLiteDatabase db) {
        configuration.callback.onOpen(db);
    }
}
