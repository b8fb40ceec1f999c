package listeners;

import android.app.Activity;
import android.content.Intent;

import nickname.generator.gamingname.AutoGenerateActivity;

/** A screen of name ideas: a picked idea leads on to generating names from it. */
public interface NameIdeasCallback {
    default void onIdeaPicked(String idea) {
        Activity activity = (Activity) this;
        activity.startActivity(new Intent(activity, AutoGenerateActivity.class)
                .putExtra("text", idea).putExtra("name_idea", true));
    }
}
