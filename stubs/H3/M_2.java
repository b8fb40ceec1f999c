// Stand-in for two library helpers decompiled into H3.M_2: p is Room.databaseBuilder, j checks that
// a value is present.
package H3;

import android.content.Context;

import w0.j_2;

public class M_2 {
    public static j_2 p(Context context, Class<?> type, String name) {
        return new j_2(context, type, name);
    }

    public static void j(Object value, String message) {
        if (value == null) throw new NullPointerException(message);
    }
}
