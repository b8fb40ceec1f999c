package tasks;

import android.view.animation.AnimationUtils;
import android.widget.ArrayAdapter;
import android.widget.ListView;

import nickname.generator.gamingname.NameIdeasActivity;
import nickname.generator.gamingname.R;

/** A screen's setup, started on a new thread; its view work runs on the UI thread. 23: name ideas. */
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
                NameIdeasActivity ideas = (NameIdeasActivity) activity;
                ideas.runOnUiThread(() -> setUpNameIdeas(ideas));
                break;
        }
    }

    private static void setUpNameIdeas(NameIdeasActivity a) {
        a.setContentView(R.layout.activity_name_ideas);
        if (a.getSupportActionBar() != null) a.getSupportActionBar().setHomeAsUpEnabled(true);
        a.titleView = a.findViewById(R.id.ideas_title);
        a.subtitleView = a.findViewById(R.id.ideas_subtitle);
        a.animation = AnimationUtils.loadAnimation(a, 2130771992);
        a.titleView.startAnimation(a.animation);
        String[] ideas = a.getResources().getStringArray(R.array.name_ideas);
        ListView list = a.findViewById(R.id.ideas_list);
        list.setAdapter(new ArrayAdapter<>(a, android.R.layout.simple_list_item_1, ideas));
        list.setOnItemClickListener((parent, view, position, id) -> a.onIdeaPicked(ideas[position]));
    }
}
