/*
 * Runs one step of the generate screen, chosen by code, reading and writing the activity's public
 * fields. Step 0 must run first: it inflates the layout and assigns progressBar, recyclerView,
 * adapter and tabLayout, which the other steps use. Steps 1 and 2 fill the list through
 * LoadNamesTask, and step 3 hands on the tapped name.
 */
package core;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;

import adapters.NamesAdapter;

import nickname.generator.gamingname.AutoGenerateActivity;
import nickname.generator.gamingname.R;

import util.AppConfig;
import util.NameGenerator;

/**
 * The generate screen's steps. 0: its setup; 1: names from the text and 2: random names (both on
 * a worker); 3: after a tap, the tapped name goes on.
 */
public class ActivityTask implements Runnable {
    public final AutoGenerateActivity activity;
    public final int code;

    public ActivityTask(AutoGenerateActivity activity, int code) {
        this.activity = activity;
        this.code = code;
    }

    @Override
    public void run() {
        AutoGenerateActivity a = activity;
        switch (code) {
            case 0:
                a.setContentView(R.layout.activity_auto_generate);
                if (a.getSupportActionBar() != null) a.getSupportActionBar().setDisplayHomeAsUpEnabled(true);
                a.progressBar = a.findViewById(R.id.progress_bar);
                a.recyclerView = a.findViewById(R.id.recycler_view);
                // AppConfig.gridLayout chooses between two columns and a single list.
                a.recyclerView.setLayoutManager(AppConfig.gridLayout ? new GridLayoutManager(a, 2) : new LinearLayoutManager(a));
                a.recyclerView.setAdapter(a.adapter = new NamesAdapter(a.names, a));
                a.tabLayout = a.findViewById(R.id.tab_layout);
                for (String group : NameGenerator.GROUPS) a.tabLayout.addTab(group);
                // Choosing a tab stores its index as groupId, which steps 1 and 2 pass to
                // LoadNamesTask.
                a.tabLayout.setOnTabSelectedListener(position -> {
                    a.groupId = position;
                    a.startGeneration(a.recyclerView, position);
                });
                a.initializeGenerator();
                break;
            case 1:
            case 2:
                a.busy = true;
                // LoadNamesTask runs inline on this thread. loading becomes false once it returns,
                // while busy stays true until its UI-thread part resets it.
                new LoadNamesTask(a, a.recyclerView, a.groupId).run();
                a.loading = false;
                break;
            case 3:
                AppConfig.nameCount++;
                // clickedPosition must be a valid index into names here, so a row must have been
                // tapped first.
                a.onNameGenerated(a.names.get(a.adapter.clickedPosition));
                a.refreshRunnable.run();
                a.showResultFirst = false;
                break;
        }
    }
}
