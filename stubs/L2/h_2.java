// Stand-in for FirebaseApp (decompiled as L2.h_2): c() is the default app, b(type) one of its
// components.
package L2;

public class h_2 {
    private static final h_2 app = new h_2();
    private final e3.j_2 firestoreComponent = new e3.j_2();

    public static h_2 c() {
        return app;
    }

    public Object b(Class<?> type) {
        return type == e3.j_2.class ? firestoreComponent : null;
    }
}
