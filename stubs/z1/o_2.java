// Stand-in for Flutter's StandardMessageCodec (decompiled as z1.o_2); a is its instance.
package z1;

public class o_2 {
    public static final o_2 a = new o_2();
}
