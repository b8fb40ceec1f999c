// Stand-in for AndroidX's DefaultLifecycleObserver.
package androidx.lifecycle;

/**
 * All six methods are abstract here, unlike AndroidX's empty defaults.
 */
public interface DefaultLifecycleObserver {
    void onResume(LifecycleOwner owner);

    void onCreate(LifecycleOwner owner);

    void onStop(LifecycleOwner owner);

    void onDestroy(LifecycleOwner owner);

    void onPause(LifecycleOwner owner);

    void onStart(LifecycleOwner owner);
}
