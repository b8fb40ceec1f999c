package helpers;

import android.view.View;

import nickname.generator.gamingname.StylishTextActivity;

/** View work on the UI thread. 0: the stylish screen shows its progress while it styles. */
public class UiTask implements Runnable {
    public final StylishTextActivity activity;
    public final int code;

    public UiTask(StylishTextActivity activity, int code) {
        this.activity = activity;
        this.code = code;
    }

    @Override
    public void run() {
        switch (code) {
            case 0:
                activity.isLoading = true;
                activity.progressBar.setVisibility(View.VISIBLE);
                break;
        }
    }
}
