// Stand-in for Flutter's MethodChannel (decompiled as z1.i_2): e sets the call handler on the
// messenger, c sends a method call to the Dart side.
package z1;

public class i_2 {
    private final b_2 messenger;
    private final String name;

    public i_2(b_2 messenger, String name) {
        this.messenger = messenger;
        this.name = name;
    }

    public void e(c_2 handler) {
        if (handler == null) messenger.handlers.remove(name);
        else messenger.handlers.put(name, handler);
    }

    public void c(String method, Object arguments) {
        messenger.sent.add(new h_2(method, arguments));
    }

    public interface c_2 {
        void d(h_2 call, d_2 result);
    }

    public interface d_2 {
        void a(Object value);

        void b(String code, String message, Object details);

        void c();
    }
}
