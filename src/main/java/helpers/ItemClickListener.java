/*
 * Turns a tap on a grid tile into the launch of another screen. The tapped GridItem carries a
 * screen code, which is mapped to a class name inside the app's package and started from the
 * stored activity.
 */
package helpers;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;

import models.GridItem;

/** A tapped list item. 1: a saved screen tile opens the screen its code names. */
public class ItemClickListener implements AdapterView.OnItemClickListener {
    public final Activity activity;
    public final int code;

    public ItemClickListener(Activity activity, int code) {
        this.activity = activity;
        this.code = code;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        switch (code) {
            case 1:
                String screen;
                // Codes 1, 2, 3 and 8 each name their own screen; any other code, such as 5, falls
                // to StylishTextActivity.
                switch (((GridItem) parent.getItemAtPosition(position)).screen) {
                    case 1: screen = "AutoGenerateActivity"; break;
                    case 2: screen = "WithSymbolActivity"; break;
                    case 3: screen = "FlipActivity"; break;
                    case 8: screen = "RandomNicknameActivity"; break;
                    default: screen = "StylishTextActivity";
                }
                // The class is named by string, so a screen missing under that name throws only
                // when it is started.
                activity.startActivity(new Intent().setClassName(activity, "nickname.generator.gamingname." + screen));
                break;
        }
    }
}
