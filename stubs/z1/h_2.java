// Stand-in for Flutter's MethodCall (decompiled as z1.h_2): a is the method, b the arguments, a(key)
// one argument of a map.
package z1;

import java.util.Map;

public class h_2 {
    public final String a;
    public final Object b;

    public h_2(String method, Object arguments) {
        a = method;
        b = arguments;
    }

    public Object a(String key) {
        return b instanceof Map ? ((Map<?, ?>) b).get(key) : null;
    }
}
