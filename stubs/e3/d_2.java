// Stand-in for Firestore's DocumentReference (decompiled as e3.d_2).
package e3;

import com.google.firebase.firestore.FirebaseFirestore;

public class d_2 {
    public final j3.h_2 key;
    public final FirebaseFirestore firestore;

    public d_2(j3.h_2 key, FirebaseFirestore firestore) {
        this.key = key;
        this.firestore = firestore;
    }
}
