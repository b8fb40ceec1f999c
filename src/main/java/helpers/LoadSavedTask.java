/*
 * Reads the saved nicknames from the database on the thread that runs it, keeping at most five
 * unless the saved list is expanded. It then fills the saved screen on the UI thread and clears
 * the screen's isLoading flag. An empty result shows the tile grid instead of the list.
 */
package helpers;

import android.widget.ArrayAdapter;
import android.widget.ListView;

import java.util.ArrayList;
import java.util.List;

import models.Nickname;

import nickname.generator.gamingname.R;
import nickname.generator.gamingname.SavedActivity;
import nickname.generator.gamingname.database.AppDatabase;

import utils.AppGlobals;

/**
 * Loads the saved nicknames on a worker. 0: the saved screen lists them (all when expanded, the
 * first five otherwise), or shows the tiles when there are none.
 */
public class LoadSavedTask implements Runnable {
    public static final int COLLAPSED_COUNT = 5;
    public final SavedActivity activity;
    public final int code;

    public LoadSavedTask(SavedActivity activity, int code) {
        this.activity = activity;
        this.code = code;
    }

    @Override
    public void run() {
        List<String> names = new ArrayList<>();
        for (Nickname nickname : AppDatabase.getInstance(activity).nicknameDao().getAll()) {
            // The check comes before each add, so a collapsed list stops at exactly five names;
            // for example, eight rows give the first five.
            if (!AppGlobals.savedExpanded && names.size() == COLLAPSED_COUNT) break;
            names.add(nickname.name);
        }
        // Thread.interrupted also clears the interrupt flag. An interrupted load posts nothing and
        // leaves the screen untouched.
        if (Thread.interrupted()) return;
        activity.runOnUiThread(() -> {
            if (names.isEmpty()) {
                activity.setupGrid();
            } else {
                ListView list = activity.findViewById(R.id.saved_list);
                list.setAdapter(new ArrayAdapter<>(activity, android.R.layout.simple_list_item_1, names));
            }
            // Cleared last on either branch, on the UI thread.
            activity.isLoading = false;
        });
    }
}
