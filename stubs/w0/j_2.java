// Stand-in for Room's database builder (decompiled as w0.j_2): l requires migrations, m allows
// queries on the main thread; b() builds the database's generated <Name>_Impl by name.
package w0;

import android.content.Context;

import A0.OpenHelperFactory;
import j5.DatabaseConfig;

public class j_2 {
    private final Context context;
    private final Class<?> type;
    private final String name;
    public boolean l = true;
    public boolean m = false;

    public j_2(Context context, Class<?> type, String name) {
        this.context = context;
        this.type = type;
        this.name = name;
    }

    public k_2 b() {
        try {
            k_2 database = (k_2) Class.forName(type.getName() + "_Impl").getDeclaredConstructor().newInstance();
            database.init(new DatabaseConfig(context, name, new OpenHelperFactory(), l, m));
            return database;
        } catch (ReflectiveOperationException e) {
            throw new RuntimeException("Cannot create an instance of " + type.getName(), e);
        }
    }
}
