// Stand-in for AndroidX's LifecycleOwner (decompiled as u_2).
package androidx.lifecycle;

public interface u_2 {
}
