/*
 * Handles the finished fetch of the trending document for the trending screen. A failed task or a
 * missing document shows a message dialog. Otherwise the screen's nicknames list is replaced with
 * the document's names array and written to the file from TrendingRunnable.file. The save time is
 * stored in the default preferences, and TrendingRunnable.show displays the list.
 */
package callbacks;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.firebase.firestore.DocumentSnapshot;

import java.io.IOException;
import java.nio.file.Files;
import java.util.List;

import helpers.MessageDialogRunnable;
import helpers.TrendingRunnable;

import nickname.generator.gamingname.R;
import nickname.generator.gamingname.TrendingNicknamesActivity;

import androidx.preference.PreferenceManager;

/**
 * A finished task. 19: the trending document's names are saved to trending.txt with the time,
 * then shown; a failure or a missing document ends in a message.
 */
public class TaskCompleteListener implements OnCompleteListener<Object> {
    public final TrendingNicknamesActivity activity;
    public final int code;

    public TaskCompleteListener(TrendingNicknamesActivity activity, int code) {
        this.activity = activity;
        this.code = code;
    }

    @Override
    public void onComplete(Task<Object> task) {
        TrendingNicknamesActivity a = activity;
        String title = a.getString(R.string.trending_nicknames_title);
        if (!task.isSuccessful()) {
            new MessageDialogRunnable(a, title, String.valueOf(task.getException().getMessage()), true).run();
            return;
        }
        DocumentSnapshot document = (DocumentSnapshot) task.getResult();
        if (!document.exists()) {
            new MessageDialogRunnable(a, title, a.getString(R.string.no_trending), true).run();
            return;
        }
        // The list is cleared first, so the document's names replace what the screen showed
        // instead of adding to it.
        a.nicknames.clear();
        for (Object name : (List<?>) document.get("names")) a.nicknames.add(String.valueOf(name));
        try {
            // Files.write puts each name on its own line. The timestamp is stored only after the
            // write succeeds; on IOException neither is kept, but the names are still shown below.
            Files.write(TrendingRunnable.file(a).toPath(), a.nicknames);
            a.getSharedPreferences(PreferenceManager.getDefaultSharedPreferencesName(a), TrendingNicknamesActivity.MODE_PRIVATE).edit()
                    .putLong("last_saved_trending_nicknames", System.currentTimeMillis()).apply();
        } catch (IOException ignored) {
        }
        TrendingRunnable.show(a);
    }
}
