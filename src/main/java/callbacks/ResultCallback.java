package callbacks;

import androidx.activity.result.ActivityResultCallback;

/** A screen's activity-result callback. 24: the generate screen's; it needs nothing from the result. */
public class ResultCallback implements ActivityResultCallback {
    public final int code;

    public ResultCallback(int code) {
        this.code = code;
    }

    @Override
    public void onActivityResult(Object result) {
    }
}
