// Stand-in for Room's DatabaseConfiguration.
package j5;

import android.content.Context;

import A0.OpenHelperFactory;

public class DatabaseConfig {
    public final Context context;
    public final String name;
    public final OpenHelperFactory openHelperFactory;
    public final boolean requireMigration;
    public final boolean allowMainThreadQueries;

    public DatabaseConfig(Context context, String name, OpenHelperFactory openHelperFactory,
            boolean requireMigration, boolean allowMainThreadQueries) {
        this.context = context;
        this.name = name;
        this.openHelperFactory = openHelperFactory;
        this.requireMigration = requireMigration;
        this.allowMainThreadQueries = allowMainThreadQueries;
    }
}
