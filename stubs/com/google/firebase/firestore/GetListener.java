// Stand-in for Firestore's get() listeners. 0: the first answer ends the listen and completes the
// task; 1: hands a document reference's event on.
package com.google.firebase.firestore;

import com.google.android.gms.tasks.TaskCompletionSource;
import com.google.android.gms.tasks.Tasks;

public class GetListener implements EventListener {
    private final int code;
    private final Object first, second;

    public GetListener(int code, Object first, Object second) {
        this.code = code;
        this.first = first;
        this.second = second;
    }

    @Override
    @SuppressWarnings("unchecked")
    public void onEvent(DocumentSnapshot value, Exception error) {
        if (code == 1) {
            ((GetListener) second).onEvent(value, error);
            return;
        }
        try {
            ((ListenerRegistration) Tasks.await(((TaskCompletionSource<Object>) second).getTask())).remove();
        } catch (Exception ignored) {
        }
        if (error != null) ((TaskCompletionSource<Object>) first).setException(error);
        else ((TaskCompletionSource<Object>) first).setResult(value);
    }
}
