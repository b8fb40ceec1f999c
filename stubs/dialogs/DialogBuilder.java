// Stand-in for AppCompat's AlertDialog.Builder over the framework's AlertDialog; params holds an
// AlertParams.
package dialogs;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;

import compat.AlertParams;

public class DialogBuilder {
    public final Object params;

    public DialogBuilder(Context context) {
        params = new AlertParams(context);
    }

    public DialogBuilder setPositiveButton(CharSequence text, DialogInterface.OnClickListener listener) {
        ((AlertParams) params).positiveButtonText = text;
        ((AlertParams) params).positiveButtonListener = listener;
        return this;
    }

    /**
     * Returns a framework AlertDialog, whereas AppCompat's builder returns its own AlertDialog
     * type.
     */
    public AlertDialog create() {
        AlertParams p = (AlertParams) params;
        AlertDialog.Builder builder = new AlertDialog.Builder(p.context);
        p.apply(builder);
        return builder.create();
    }
}
