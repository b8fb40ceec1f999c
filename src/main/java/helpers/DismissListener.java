package helpers;

import android.content.DialogInterface;

/** Closes a dialog; the code names the dialog (0 clear all, 2 help, 3 add nickname). */
public class DismissListener implements DialogInterface.OnClickListener {
    public final int code;

    public DismissListener(int code) {
        this.code = code;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
    }
}
