// Stand-in for Firestore's per-app component: instances keeps them by database name; the other
// fields are what an instance is made from (nothing here).
package com.google.firebase.firestore;

import java.util.HashMap;
import java.util.Map;

public class FirestoreMultiDbComponent {
    public final Map<String, Object> instances = new HashMap<>();
    public Object app, context, authProvider, appCheckProvider, metadataProvider;
}
