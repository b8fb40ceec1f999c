/*
 * Builds and shows an AlertDialog from the stored title, text and cancel flag when run. It must
 * run on the UI thread, as TrendingRunnable arranges through runOnUiThread.
 */
package helpers;

import android.app.Activity;
import android.app.AlertDialog;

/** Shows a message with an OK button; cancelable lets a tap outside close it. */
public class MessageDialogRunnable implements Runnable {
    public final Activity activity;
    public final String title, text;
    public final boolean cancelable;

    public MessageDialogRunnable(Activity activity, String title, String text, boolean cancelable) {
        this.activity = activity;
        this.title = title;
        this.text = text;
        this.cancelable = cancelable;
    }

    @Override
    public void run() {
        // A null button listener still closes the dialog when OK is tapped.
        new AlertDialog.Builder(activity).setTitle(title).setMessage(text).setCancelable(cancelable)
                .setPositiveButton(android.R.string.ok, null).show();
    }
}
