/*
 * Sets up the random nickname screen. run posts all view work to the UI thread and wires the
 * gender radio group and the stylish box to the shared AppGlobals flags. The first setup and each
 * later change call reload, which builds twenty names on a fresh thread through the screen's
 * generateNickname. It then swaps them into the adapter's item list on the UI thread. The screen's
 * isLoading flag keeps at most one such build running.
 */
package helpers;

import android.widget.CheckBox;
import android.widget.RadioGroup;

import androidx.recyclerview.widget.LinearLayoutManager;

import java.util.ArrayList;
import java.util.List;

import adapters.NicknameAdapter;

import nickname.generator.gamingname.R;
import nickname.generator.gamingname.RandomNicknameActivity;

import utils.AppGlobals;

/**
 * A screen's setup and list, on a new thread with view work on the UI thread. 0: the random
 * nickname screen: the male/female and stylish choices, and a list for them that each change
 * makes again.
 */
public class LoadTask implements Runnable {
    /**
     * Number of names each reload builds.
     */
    public static final int COUNT = 20;
    public final RandomNicknameActivity activity;
    public final int code;

    public LoadTask(RandomNicknameActivity activity, int code) {
        this.activity = activity;
        this.code = code;
    }

    @Override
    public void run() {
        switch (code) {
            case 0:
                RandomNicknameActivity a = activity;
                a.runOnUiThread(() -> {
                    a.setContentView(R.layout.activity_random);
                    if (a.getSupportActionBar() != null) a.getSupportActionBar().setHomeAsUpEnabled(true);
                    a.titleView = a.findViewById(R.id.random_title);
                    a.recyclerView = a.findViewById(R.id.recycler_view);
                    a.recyclerView.setLayoutManager(new LinearLayoutManager(a));
                    // The adapter wraps the screen's own items list, so reload refreshes it by
                    // changing that list in place and notifying.
                    a.recyclerView.setAdapter(a.listAdapter = new NicknameAdapter(a.items, a));
                    RadioGroup gender = a.findViewById(R.id.gender);
                    // The saved choice is checked before the listener is attached, so restoring it
                    // does not start a reload.
                    gender.check(AppGlobals.isMale ? R.id.male : R.id.female);
                    gender.setOnCheckedChangeListener((group, id) -> {
                        AppGlobals.isMale = id == R.id.male;
                        reload(a);
                    });
                    CheckBox stylish = a.findViewById(R.id.stylish);
                    stylish.setChecked(AppGlobals.isStylish);
                    stylish.setOnCheckedChangeListener((box, checked) -> {
                        AppGlobals.isStylish = checked;
                        reload(a);
                    });
                    // Builds the first list for the restored choices.
                    reload(a);
                });
                break;
        }
    }

    /** Lists new nicknames for the current choice, unless a list is being made. */
    private static void reload(RandomNicknameActivity a) {
        // A change that arrives while a build runs starts no second build. The flag is set and
        // read only on the UI thread.
        if (a.isLoading) return;
        a.isLoading = true;
        new Thread(() -> {
            List<String> nicknames = new ArrayList<>();
            // Built off the UI thread; the items list is touched only back on the UI thread.
            for (int i = 0; i < COUNT; i++) nicknames.add(a.generateNickname());
            a.runOnUiThread(() -> {
                a.items.clear();
                a.items.addAll(nicknames);
                a.listAdapter.notifyDataSetChanged();
                a.isLoading = false;
            });
        }).start();
    }
}
