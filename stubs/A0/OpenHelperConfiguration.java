// Stand-in for SupportSQLiteOpenHelper.Configuration.
package A0;

import android.content.Context;

import i3.OpenHelperCallback;

public class OpenHelperConfiguration {
    public final Context context;
    public final String name;
    public final OpenHelperCallback callback;

    public OpenHelperConfiguration(Context context, String name, OpenHelperCallback callback, boolean noBackupDirectory) {
        this.context = context;
        this.name = name;
        this.callback = callback;
    }
}
