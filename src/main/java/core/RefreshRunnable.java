/*
 * Code 0 clears the names adapter's selection flag and redraws every row, so no row keeps its
 * highlight. clickedPosition keeps its value.
 */
package core;

import nickname.generator.gamingname.AutoGenerateActivity;

/** 0: the generate screen's list drops its selection. */
public class RefreshRunnable implements Runnable {
    public final AutoGenerateActivity activity;
    public final int code;

    public RefreshRunnable(AutoGenerateActivity activity, int code) {
        this.activity = activity;
        this.code = code;
    }

    @Override
    public void run() {
        switch (code) {
            case 0:
                activity.adapter.itemSelected = false;
                activity.adapter.notifyDataSetChanged();
                break;
        }
    }
}
