/*
 * Everything runs on the thread that runs this task; only view changes are posted to the UI
 * thread. The switch handles only code 1, so any other code returns without doing anything. For
 * code 1, the order is fixed: the nickname list is written first, then the migrated flag, then the
 * done views are shown.
 */
package tasks;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

import models.Nickname;

import nickname.generator.gamingname.database.AppDatabase;

import androidx.preference.PreferenceManager;

import plugin.sharedprefs.SharedPrefsHandler;

import util.AppConfig;

/**
 * A worker that updates views as it goes. 1: the migration restores the old version's saved
 * nicknames from nick.db into the Flutter side's preferences, writing its progress, then shows the
 * done state. An interrupt stops it part way.
 */
public class ViewUpdateTask implements Runnable {
    /**
     * Key the restored list is stored under, in the FlutterSharedPreferences file.
     */
    public static final String RESTORED_KEY = "flutter.saved_nicknames";
    public final Activity activity;
    public final View button;
    public final TextView message;
    public final int code;

    public ViewUpdateTask(Activity activity, View button, TextView message, int code) {
        this.activity = activity;
        this.button = button;
        this.message = message;
        this.code = code;
    }

    @Override
    public void run() {
        switch (code) {
            case 1:
                // The full list is loaded before the loop, so saved.size() gives the same fixed
                // total in every progress line.
                List<Nickname> saved = AppDatabase.getInstance(activity).nicknameDao().getAll();
                List<String> names = new ArrayList<>();
                for (Nickname nickname : saved) {
                    try {
                        // The 100 ms pause paces the progress text and is the only place an
                        // interrupt is noticed. Returning here skips every write below, so the
                        // stored list and the migrated flag are left untouched.
                        Thread.sleep(100);
                    } catch (InterruptedException e) {
                        return;
                    }
                    names.add(nickname.name);
                    // A fresh local is built on each pass so the posted lambda captures that
                    // pass's text. With three saved names, the second pass posts "Restoring 2 of
                    // 3: " followed by that name.
                    String progress = "Restoring " + names.size() + " of " + saved.size() + ": " + nickname.name;
                    activity.runOnUiThread(() -> message.setText(progress));
                }
                // commit writes synchronously, so the list is stored before the migrated flag is
                // written next. An empty database stores the encoding of an empty list.
                activity.getSharedPreferences("FlutterSharedPreferences", Context.MODE_PRIVATE).edit()
                        .putString(RESTORED_KEY, SharedPrefsHandler.encodeList(names)).commit();
                // AppConfig.load reads this same key at start-up; the static field below keeps the
                // running process in step without a reload.
                PreferenceManager.getDefaultSharedPreferences(activity).edit().putBoolean("migrated", true).commit();
                AppConfig.migrated = true;
                activity.runOnUiThread(() -> {
                    activity.findViewById(nickname.generator.gamingname.R.id.progress_bar).setVisibility(View.GONE);
                    activity.findViewById(nickname.generator.gamingname.R.id.migration_title).setVisibility(View.GONE);
                    button.setVisibility(View.GONE);
                    activity.findViewById(nickname.generator.gamingname.R.id.done_image).setVisibility(View.VISIBLE);
                    message.setText("Old data has been restored.");
                });
                break;
        }
    }
}
