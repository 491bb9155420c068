/*
 * Lifecycle callbacks that keep the tracker's currentActivity in step with the foreground.
 * Creating, starting and resuming an activity set it, and stopping clears it only if it still
 * points at that activity. The first resume posts two dispatch tasks to the decor view, which run
 * on the main thread after the current callback returns.
 */
package unnamed;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

/**
 * Watches the activities during startup: keeps the tracker's current activity and, when the
 * first activity is resumed, posts the first-draw recording (which later unregisters this
 * callback once the fully drawn time is recorded).
 */
public final class StartupLifecycleCallbacks implements Application.ActivityLifecycleCallbacks {
    public final StartupTracker tracker;
    public final Application application;
    private boolean firstResume = true;

    public StartupLifecycleCallbacks(StartupTracker tracker, Application application) {
        this.tracker = tracker;
        this.application = application;
    }

    @Override
    public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
        tracker.activityTracker.currentActivity = activity;
    }

    @Override
    public void onActivityStarted(Activity activity) {
        tracker.activityTracker.currentActivity = activity;
    }

    @Override
    public void onActivityResumed(Activity activity) {
        tracker.activityTracker.currentActivity = activity;
        // The flag is cleared before posting, so a later resume of this or any other activity
        // posts nothing more.
        if (firstResume) {
            firstResume = false;
            // Posted with 19 first, then 20, so the view's message queue runs them in that order.
            activity.getWindow().getDecorView().post(new DispatchRunnable(this, 19));
            activity.getWindow().getDecorView().post(new DispatchRunnable(this, 20));
        }
    }

    @Override
    public void onActivityPaused(Activity activity) {}

    @Override
    public void onActivityStopped(Activity activity) {
        // The identity check keeps a newer activity from being cleared. For example, if B started
        // before A stops, B stays current when A stops.
        if (tracker.activityTracker.currentActivity == activity) {
            tracker.activityTracker.currentActivity = null;
        }
    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle outState) {}

    @Override
    public void onActivityDestroyed(Activity activity) {}
}
