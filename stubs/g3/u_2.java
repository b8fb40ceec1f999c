// Stand-in for Firestore's Query (decompiled as g3.u_2): a(path) is the query at a path, kept in e.
package g3;

import j3.m_2;

public class u_2 {
    public final m_2 e;

    private u_2(m_2 path) {
        e = path;
    }

    public static u_2 a(m_2 path) {
        return new u_2(path);
    }
}
