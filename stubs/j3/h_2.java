// Stand-in for Firestore's DocumentKey (decompiled as j3.h_2): a is the document's path.
package j3;

public class h_2 {
    public final m_2 a;

    public h_2(m_2 path) {
        a = path;
    }
}
