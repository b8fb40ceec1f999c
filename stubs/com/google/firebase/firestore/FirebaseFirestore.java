// Stand-in for Cloud Firestore: a small document store on disk. A document is the JSON file
// <dir>/<collection>/<document>.json under the folder that the system property firestore.dir names.
// A listen answers once, on a worker thread, with the document, with "no such document", or with
// an error when the folder can't be read.
package com.google.firebase.firestore;

import com.google.firebase.firestore.core.AsyncEventListener;
import com.google.firebase.firestore.core.Query;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.io.File;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

public class FirebaseFirestore {
    public final FirestoreClientProvider clientProvider = new FirestoreClientProvider();

    public static FirebaseFirestore newInstance(Object context, Object app, Object authProvider,
            Object appCheckProvider, Object metadataProvider) {
        return new FirebaseFirestore();
    }

    /** Runs a call against the client. */
    public Object callClient(ClientCall call) {
        return call.apply(clientProvider);
    }

    public static class FirestoreClientProvider {
        private File dir;

        /** Makes sure the client knows its folder. */
        public void ensureConfigured() {
            dir = new File(System.getProperty("firestore.dir", "firestore"));
        }

        public ListenerRegistration listen(Query query, AsyncEventListener listener) {
            Thread worker = new Thread(() -> {
                File folder = new File(dir, query.path.segments.get(0));
                if (!dir.isDirectory() || !dir.canRead()) {
                    listener.onEvent(null, new IOException("The store at " + dir + " can't be read"));
                    return;
                }
                File file = new File(folder, query.path.segments.get(1) + ".json");
                try {
                    Map<String, Object> data = file.exists()
                            ? toMap(new JSONObject(new String(Files.readAllBytes(file.toPath()), StandardCharsets.UTF_8))) : null;
                    listener.onEvent(new DocumentSnapshot(data), null);
                } catch (IOException | JSONException e) {
                    listener.onEvent(null, e);
                }
            });
            worker.start();
            return new ListenerRegistration(worker);
        }
    }

    static Map<String, Object> toMap(JSONObject json) throws JSONException {
        Map<String, Object> map = new HashMap<>();
        for (Iterator<String> keys = json.keys(); keys.hasNext(); ) {
            String key = keys.next();
            Object value = json.get(key);
            if (value instanceof JSONArray) {
                List<Object> list = new ArrayList<>();
                for (int i = 0; i < ((JSONArray) value).length(); i++) list.add(((JSONArray) value).get(i));
                value = list;
            }
            map.put(key, value);
        }
        return map;
    }
}
