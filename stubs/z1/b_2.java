// Stand-in for Flutter's BinaryMessenger (decompiled as z1.b_2). It keeps each channel's handler
// and what Java sent to the Dart side; call() plays the Dart side and answers with the reply.
package z1;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class b_2 {
    public final Map<String, i_2.c_2> handlers = new HashMap<>();
    public final List<h_2> sent = new ArrayList<>();

    /**
     * Delivers a call to the channel's handler; returns its reply, or throws on an error reply or
     * when no reply comes, as the Dart side would wait for ever.
     */
    public Object call(String channel, String method, Object arguments) {
        Object[] reply = new Object[1];
        boolean[] replied = new boolean[1];
        handlers.get(channel).d(new h_2(method, arguments), new i_2.d_2() {
            @Override
            public void a(Object value) {
                reply[0] = value;
                replied[0] = true;
            }

            @Override
            public void b(String code, String message, Object details) {
                throw new IllegalStateException(code + ": " + message);
            }

            @Override
            public void c() {
                throw new UnsupportedOperationException(method);
            }
        });
        if (!replied[0]) throw new IllegalStateException("no reply to " + method);
        return reply[0];
    }
}
