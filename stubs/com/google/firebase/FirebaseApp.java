// Stand-in for FirebaseApp: getInstance() is the default app, get(type) one of its components.
package com.google.firebase;

import com.google.firebase.firestore.FirestoreMultiDbComponent;

public class FirebaseApp {
    private static final FirebaseApp app = new FirebaseApp();
    private final FirestoreMultiDbComponent firestoreComponent = new FirestoreMultiDbComponent();

    public static FirebaseApp getInstance() {
        return app;
    }

    public Object get(Class<?> type) {
        return type == FirestoreMultiDbComponent.class ? firestoreComponent : null;
    }
}
