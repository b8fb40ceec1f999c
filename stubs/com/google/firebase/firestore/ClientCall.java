// Stand-in for a call against the Firestore client. 2: listen to a query.
package com.google.firebase.firestore;

import com.google.firebase.firestore.core.AsyncEventListener;
import com.google.firebase.firestore.core.EventManager;
import com.google.firebase.firestore.core.Query;

public class ClientCall {
    private final Query query;
    private final AsyncEventListener listener;
    private final int code;

    public ClientCall(Query query, EventManager.ListenOptions options, AsyncEventListener listener, int code) {
        this.query = query;
        this.listener = listener;
        this.code = code;
    }

    public Object apply(FirebaseFirestore.FirestoreClientProvider client) {
        if (code == 2) return client.listen(query, listener);
        throw new IllegalArgumentException("Unknown call " + code);
    }
}
