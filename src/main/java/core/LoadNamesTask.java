/*
 * Generates COUNT names for one group, then swaps them into the activity's list on the UI thread.
 * Names are built in a local list, so an interrupted run returns before touching shared state and
 * the list on screen stays as it was.
 */
package core;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

import nickname.generator.gamingname.AutoGenerateActivity;

/** Makes a group's names on a worker, then lists them; an interrupt drops the run. */
public class LoadNamesTask implements Runnable {
    public static final int COUNT = 30;
    public final AutoGenerateActivity activity;
    public final RecyclerView recyclerView;
    public final int groupId;

    public LoadNamesTask(AutoGenerateActivity activity, RecyclerView recyclerView, int groupId) {
        this.activity = activity;
        this.recyclerView = recyclerView;
        this.groupId = groupId;
    }

    @Override
    public void run() {
        List<String> names = new ArrayList<>();
        for (int i = 0; i < COUNT; i++) {
            // Checked before each name, so an interrupt stops the run after at most one more
            // generate call.
            if (Thread.currentThread().isInterrupted()) return;
            names.add(activity.nameGenerator.generate(activity.text, groupId));
        }
        activity.runOnUiThread(() -> {
            activity.names.clear();
            activity.names.addAll(names);
            activity.favoritesList.clear();
            // favoritesList gets the indices 0 to 29, one for each new name.
            for (int i = 0; i < names.size(); i++) activity.favoritesList.add(i);
            activity.adapter.notifyDataSetChanged();
            activity.progressBar.setVisibility(View.GONE);
            recyclerView.setVisibility(View.VISIBLE);
            // busy is cleared here, only after the list and views have been updated.
            activity.busy = false;
        });
    }
}
