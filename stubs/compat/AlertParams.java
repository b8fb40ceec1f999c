// Stand-in for AppCompat's AlertController.AlertParams: what the alert builder shows.
package compat;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.view.View;

public class AlertParams {
    public final Context context;
    public CharSequence title, message, positiveButtonText, negativeButtonText;
    public DialogInterface.OnClickListener positiveButtonListener, negativeButtonListener;
    public View view;

    public AlertParams(Context context) {
        this.context = context;
    }

    /**
     * Passes on only the title, message, view and two buttons; AppCompat's params also apply
     * icons, list items and a neutral button.
     */
    public void apply(AlertDialog.Builder builder) {
        builder.setTitle(title).setMessage(message).setView(view)
                .setPositiveButton(positiveButtonText, positiveButtonListener)
                .setNegativeButton(negativeButtonText, negativeButtonListener);
    }
}
