// Stand-in for Firestore's BasePath (decompiled as j3.e_2): a holds the segments, b() joins them,
// d(segments) makes a path of the same kind.
package j3;

import java.util.List;

public abstract class e_2 {
    public final List<String> a;

    protected e_2(List<String> segments) {
        a = segments;
    }

    public String b() {
        return String.join("/", a);
    }

    public abstract e_2 d(List<String> segments);
}
