// Stand-in for Firestore's AsyncEventListener (decompiled as g3.b_2): hands each event to its
// listener on the given executor.
package g3;

import com.google.firebase.firestore.DocumentSnapshot;

public class b_2 {
    public interface Listener {
        void onEvent(DocumentSnapshot value, Exception error);
    }

    private final n.a_2 executor;
    private final Listener listener;

    public b_2(n.a_2 executor, Listener listener) {
        this.executor = executor;
        this.listener = listener;
    }

    public void onEvent(DocumentSnapshot value, Exception error) {
        executor.execute(() -> listener.onEvent(value, error));
    }
}
