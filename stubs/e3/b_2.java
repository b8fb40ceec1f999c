// Stand-in for Firestore's get() listeners (decompiled as the merged e3.b_2). 0: the first answer
// ends the listen and completes the task; 1: hands a document reference's event on.
package e3;

import com.google.android.gms.tasks.TaskCompletionSource;
import com.google.android.gms.tasks.Tasks;
import com.google.firebase.firestore.DocumentSnapshot;

public class b_2 implements g3.b_2.Listener {
    private final int code;
    private final Object first, second;

    public b_2(int code, Object first, Object second) {
        this.code = code;
        this.first = first;
        this.second = second;
    }

    @Override
    @SuppressWarnings("unchecked")
    public void onEvent(DocumentSnapshot value, Exception error) {
        if (code == 1) {
            ((b_2) second).onEvent(value, error);
            return;
        }
        try {
            ((c_2) Tasks.await(((TaskCompletionSource<Object>) second).getTask())).remove();
        } catch (Exception ignored) {
        }
        if (error != null) ((TaskCompletionSource<Object>) first).setException(error);
        else ((TaskCompletionSource<Object>) first).setResult(value);
    }
}
