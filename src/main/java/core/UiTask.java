package core;

import android.view.View;

import nickname.generator.gamingname.AutoGenerateActivity;

/** View work on the UI thread. 2: the generate screen shows its progress while names are made. */
public class UiTask implements Runnable {
    public final AutoGenerateActivity activity;
    public final int code;

    public UiTask(AutoGenerateActivity activity, int code) {
        this.activity = activity;
        this.code = code;
    }

    @Override
    public void run() {
        switch (code) {
            case 2:
                activity.progressBar.setVisibility(View.VISIBLE);
                activity.recyclerView.setVisibility(View.INVISIBLE);
                break;
        }
    }
}
