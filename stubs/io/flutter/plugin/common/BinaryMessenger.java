// Stand-in for Flutter's BinaryMessenger. It keeps each channel's handler and what Java sent to the
// Dart side; call() plays the Dart side and answers with the reply.
package io.flutter.plugin.common;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class BinaryMessenger {
    public final Map<String, MethodChannel.MethodCallHandler> handlers = new HashMap<>();
    public final List<MethodCall> sent = new ArrayList<>();

    /**
     * Delivers a call to the channel's handler; returns its reply, or throws on an error reply or
     * when no reply comes, as the Dart side would wait for ever.
     */
    public Object call(String channel, String method, Object arguments) {
        Object[] reply = new Object[1];
        boolean[] replied = new boolean[1];
        handlers.get(channel).onMethodCall(new MethodCall(method, arguments), new MethodChannel.Result() {
            @Override
            public void success(Object value) {
                reply[0] = value;
                replied[0] = true;
            }

            @Override
            public void error(String code, String message, Object details) {
                throw new IllegalStateException(code + ": " + message);
            }

            @Override
            public void notImplemented() {
                throw new UnsupportedOperationException(method);
            }
        });
        if (!replied[0]) throw new IllegalStateException("no reply to " + method);
        return reply[0];
    }
}
