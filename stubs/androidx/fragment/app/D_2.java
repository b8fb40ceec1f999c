// Stand-in for an AndroidX activity-result contract (decompiled as D_2; 2: start an activity for
// its result).
package androidx.fragment.app;

public class D_2 {
    public final int code;

    public D_2(int code) {
        this.code = code;
    }
}
