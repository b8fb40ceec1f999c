// Stand-in for Firestore's per-app component (decompiled as e3.j_2): a keeps the instances by
// database name; b to f are what an instance is made from (nothing here).
package e3;

import java.util.HashMap;
import java.util.Map;

public class j_2 {
    public final Map<String, Object> a = new HashMap<>();
    public Object b, c, d, e, f;
}
