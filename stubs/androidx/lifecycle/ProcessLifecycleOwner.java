// Stand-in for AndroidX's ProcessLifecycleOwner: the app's foreground and background events. The
// first started activity starts the app (f), the first resumed one resumes it (a), the last paused
// one pauses it (e) and the last stopped one stops it (c).
package androidx.lifecycle;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

public class ProcessLifecycleOwner implements u_2, Application.ActivityLifecycleCallbacks {
    private final e_2 observer;
    private int started, resumed;

    private ProcessLifecycleOwner(e_2 observer) {
        this.observer = observer;
    }

    public static void observe(Application application, e_2 observer) {
        ProcessLifecycleOwner owner = new ProcessLifecycleOwner(observer);
        application.registerActivityLifecycleCallbacks(owner);
        observer.b(owner);
    }

    @Override
    public void onActivityStarted(Activity activity) {
        if (started++ == 0) observer.f(this);
    }

    @Override
    public void onActivityResumed(Activity activity) {
        if (resumed++ == 0) observer.a(this);
    }

    @Override
    public void onActivityPaused(Activity activity) {
        if (--resumed == 0) observer.e(this);
    }

    @Override
    public void onActivityStopped(Activity activity) {
        if (--started == 0) observer.c(this);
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
