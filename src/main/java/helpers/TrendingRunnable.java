/*
 * Loads the trending list from a text file in the app's external files folder. run reads it on the
 * worker, then on the UI thread replaces the screen's nicknames and calls show. A read failure
 * shows the exception message in a dialog instead.
 */
package helpers;

import android.widget.ArrayAdapter;
import android.widget.ListView;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;
import java.util.List;

import nickname.generator.gamingname.R;
import nickname.generator.gamingname.TrendingNicknamesActivity;

/** 0: reads the trending list saved in trending.txt on a worker and shows it. */
public class TrendingRunnable implements Runnable {
    public final TrendingNicknamesActivity activity;
    public final int code;

    public TrendingRunnable(TrendingNicknamesActivity activity, int code) {
        this.activity = activity;
        this.code = code;
    }

    public static File file(TrendingNicknamesActivity activity) {
        return new File(activity.getExternalFilesDir(null), "trending.txt");
    }

    @Override
    public void run() {
        try {
            // Each line becomes one nickname. A missing file throws an IOException, so it lands in
            // the dialog branch.
            List<String> saved = Files.readAllLines(file(activity).toPath());
            activity.runOnUiThread(() -> {
                // Cleared and refilled on the UI thread, the same thread that reads the list
                // through its adapter.
                activity.nicknames.clear();
                activity.nicknames.addAll(saved);
                show(activity);
            });
        } catch (IOException e) {
            activity.runOnUiThread(new MessageDialogRunnable(activity, activity.getString(R.string.trending_nicknames_title),
                    e.getMessage(), true));
        }
    }

    /** Lists the screen's nicknames; a tap picks one. */
    public static void show(TrendingNicknamesActivity a) {
        a.setContentView(R.layout.trending_list);
        ListView list = a.findViewById(R.id.trending_list);
        list.setAdapter(new ArrayAdapter<>(a, android.R.layout.simple_list_item_1, a.nicknames));
        // The tap reads from the same nicknames list given to the adapter, so position maps
        // straight to the shown entry.
        list.setOnItemClickListener((parent, view, position, id) -> a.onNicknameSelected(a.nicknames.get(position)));
    }
}
