// Stand-in for a call against the Firestore client (decompiled as A3.d_2). 2: listen to a query.
package A3;

import com.google.android.gms.internal.ads.n1_2;
import com.google.firebase.firestore.FirebaseFirestore;

public class d_2 {
    private final g3.u_2 query;
    private final g3.b_2 listener;
    private final int code;

    public d_2(g3.u_2 query, n1_2 options, g3.b_2 listener, int code) {
        this.query = query;
        this.listener = listener;
        this.code = code;
    }

    public Object apply(FirebaseFirestore.Client client) {
        if (code == 2) return client.listen(query, listener);
        throw new IllegalArgumentException("Unknown call " + code);
    }
}
