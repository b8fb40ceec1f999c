// Stand-in for AndroidX's ActivityResultLauncher: what registerForActivityResult hands back.
package androidx.activity.result;

public class ActivityResultLauncher {
    public final Object contract;
    public final ActivityResultCallback callback;

    public ActivityResultLauncher(Object contract, ActivityResultCallback callback) {
        this.contract = contract;
        this.callback = callback;
    }
}
