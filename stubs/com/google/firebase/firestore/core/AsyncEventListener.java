// Stand-in for Firestore's AsyncEventListener: hands each event to its listener on the given
// executor.
package com.google.firebase.firestore.core;

import com.google.firebase.firestore.DocumentSnapshot;
import com.google.firebase.firestore.EventListener;

import java.util.concurrent.Executor;

public class AsyncEventListener {
    private final Executor executor;
    private final EventListener listener;

    public AsyncEventListener(Executor executor, EventListener listener) {
        this.executor = executor;
        this.listener = listener;
    }

    public void onEvent(DocumentSnapshot value, Exception error) {
        executor.execute(() -> listener.onEvent(value, error));
    }
}
