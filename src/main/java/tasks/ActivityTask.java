/*
 * Sets up one of two screens depending on the code. run casts the stored object to that screen and
 * posts its setup to the UI thread, where each view is inflated, stored in the screen's fields and
 * wired. The stylish setup ends by styling for tab 0, and later tab picks call the screen's
 * applyStyle. The name ideas setup lists the ideas and hands a tapped one to the screen's
 * onIdeaPicked. Codes other than 23 and 26 do nothing.
 */
package tasks;

import android.view.animation.AnimationUtils;
import android.widget.ArrayAdapter;
import android.widget.EditText;
import android.widget.ListView;

import androidx.recyclerview.widget.LinearLayoutManager;

import adapters.StylishTextAdapter;

import core.TextChangeWatcher;

import nickname.generator.gamingname.NameIdeasActivity;
import nickname.generator.gamingname.R;
import nickname.generator.gamingname.StylishTextActivity;

/** A screen's setup, started on a new thread; its view work runs on the UI thread. 23: name ideas; 26: stylish text. */
public class ActivityTask implements Runnable {
    public final Object activity;
    public final int code;

    public ActivityTask(Object activity, int code) {
        this.activity = activity;
        this.code = code;
    }

    @Override
    public void run() {
        switch (code) {
            case 23:
                // The cast throws ClassCastException if the object is not the screen its code
                // names.
                NameIdeasActivity ideas = (NameIdeasActivity) activity;
                ideas.runOnUiThread(() -> setUpNameIdeas(ideas));
                break;
            case 26:
                StylishTextActivity stylish = (StylishTextActivity) activity;
                stylish.runOnUiThread(() -> setUpStylish(stylish));
                break;
        }
    }

    private static void setUpStylish(StylishTextActivity a) {
        a.setContentView(R.layout.activity_stylish);
        if (a.getSupportActionBar() != null) a.getSupportActionBar().setHomeAsUpEnabled(true);
        a.progressBar = a.findViewById(R.id.progress_bar);
        a.recyclerView = a.findViewById(R.id.recycler_view);
        a.recyclerView.setLayoutManager(new LinearLayoutManager(a));
        // The adapter wraps the screen's items list, which StyleTask refills in place.
        a.recyclerView.setAdapter(a.adapter = new StylishTextAdapter(a, a.items));
        a.tabLayout = a.findViewById(R.id.tab_layout);
        // Tabs come from the style_tabs array, and the listener is attached only after they are
        // added.
        for (String tab : a.getResources().getStringArray(R.array.style_tabs)) a.tabLayout.addTab(tab);
        a.tabLayout.setOnTabSelectedListener(a::applyStyle);
        EditText input = a.findViewById(R.id.input_text);
        // Code 26 tells the shared watcher which screen it serves.
        input.addTextChangedListener(new TextChangeWatcher(26, a, input));
        // The fields used by styling are all set above, so this first call finds the progress bar,
        // adapter and list ready.
        a.applyStyle(0);
    }

    private static void setUpNameIdeas(NameIdeasActivity a) {
        a.setContentView(R.layout.activity_name_ideas);
        if (a.getSupportActionBar() != null) a.getSupportActionBar().setHomeAsUpEnabled(true);
        a.titleView = a.findViewById(R.id.ideas_title);
        a.subtitleView = a.findViewById(R.id.ideas_subtitle);
        // The animation is loaded, kept in a field of the screen, and then started on the title.
        a.animation = AnimationUtils.loadAnimation(a, 2130771992);
        a.titleView.startAnimation(a.animation);
        String[] ideas = a.getResources().getStringArray(R.array.name_ideas);
        ListView list = a.findViewById(R.id.ideas_list);
        list.setAdapter(new ArrayAdapter<>(a, android.R.layout.simple_list_item_1, ideas));
        // The listener captures the same array the adapter shows, so position indexes the shown
        // entry.
        list.setOnItemClickListener((parent, view, position, id) -> a.onIdeaPicked(ideas[position]));
    }
}
