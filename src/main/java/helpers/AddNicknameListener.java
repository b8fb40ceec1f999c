/*
 * Handles the dialog's button: trims the typed text, adds it to the trending screen's nickname
 * list and redraws the list through TrendingRunnable.show.
 */
package helpers;

import android.content.DialogInterface;
import android.widget.EditText;

import nickname.generator.gamingname.TrendingNicknamesActivity;

/** Adds the typed nickname to the trending list. */
public class AddNicknameListener implements DialogInterface.OnClickListener {
    public final TrendingNicknamesActivity activity;
    public final EditText editText;

    public AddNicknameListener(TrendingNicknamesActivity activity, EditText editText) {
        this.activity = activity;
        this.editText = editText;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        String name = editText.getText().toString().trim();
        // Blank or whitespace-only input adds nothing; duplicate names are not checked.
        if (name.isEmpty()) return;
        activity.nicknames.add(name);
        TrendingRunnable.show(activity);
    }
}
