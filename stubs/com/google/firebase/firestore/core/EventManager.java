// Stand-in for Firestore's EventManager: its listen options (metadata changes and the like).
package com.google.firebase.firestore.core;

public class EventManager {
    public static class ListenOptions {
        public boolean includeDocumentMetadataChanges, includeQueryMetadataChanges, waitForSyncWhenOnline;
    }
}
