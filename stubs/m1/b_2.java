// Stand-in for Flutter's Log (decompiled as m1.b_2).
package m1;

public class b_2 {
    public static void a(String tag, String message) {
        android.util.Log.d(tag, message);
    }
}
