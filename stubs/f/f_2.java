// Stand-in for AppCompat's AlertController.AlertParams under its decompiled name (f.f_2): d is the
// title, o the view, i and j the negative button's text and listener.
package f;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.view.View;

public class f_2 extends compat.AlertParams {
    public CharSequence d, i;
    public View o;
    public DialogInterface.OnClickListener j;

    public f_2(Context context) {
        super(context);
    }

    @Override
    public void apply(AlertDialog.Builder builder) {
        title = d;
        view = o;
        negativeButtonText = i;
        negativeButtonListener = j;
        super.apply(builder);
    }
}
