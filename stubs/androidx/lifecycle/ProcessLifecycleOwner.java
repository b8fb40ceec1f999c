// Stand-in for AndroidX's ProcessLifecycleOwner: the app's foreground and background events. The
// first started activity starts the app, the first resumed one resumes it, the last paused one
// pauses it and the last stopped one stops it.
package androidx.lifecycle;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

public class ProcessLifecycleOwner implements LifecycleOwner, Application.ActivityLifecycleCallbacks {
    private final DefaultLifecycleObserver observer;
    private int started, resumed;

    private ProcessLifecycleOwner(DefaultLifecycleObserver observer) {
        this.observer = observer;
    }

    public static void observe(Application application, DefaultLifecycleObserver observer) {
        ProcessLifecycleOwner owner = new ProcessLifecycleOwner(observer);
        application.registerActivityLifecycleCallbacks(owner);
        observer.onCreate(owner);
    }

    @Override
    public void onActivityStarted(Activity activity) {
        if (started++ == 0) observer.onStart(this);
    }

    @Override
    public void onActivityResumed(Activity activity) {
        if (resumed++ == 0) observer.onResume(this);
    }

    @Override
    public void onActivityPaused(Activity activity) {
        if (--resumed == 0) observer.onPause(this);
    }

    @Override
    public void onActivityStopped(Activity activity) {
        if (--started == 0) observer.onStop(this);
    }

    @Override
    public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
    }

    @Override
    public void onActivityDestroyed(Activity activity) {
    }
}
