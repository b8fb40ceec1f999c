// Stand-in for AppCompat's AlertDialog.Builder under its decompiled name (E2.c_2): c holds the
// params (f.f_2), f sets the positive button, d creates the dialog.
package E2;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;

public class c_2 extends dialogs.DialogBuilder {
    public final Object c;

    public c_2(Context context) {
        super(new f.f_2(context));
        c = params;
    }

    public c_2 f(CharSequence text, DialogInterface.OnClickListener listener) {
        setPositiveButton(text, listener);
        return this;
    }

    public AlertDialog d() {
        return create();
    }
}
