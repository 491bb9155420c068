/*
 * Hands out the activity's own main executor. Nothing is created or cached here, and the class
 * cannot be instantiated.
 */
package unnamed;

import android.app.Activity;

import java.util.concurrent.Executor;

/** Executors that run work on an activity's main thread. */
public final class MainExecutors {
    private MainExecutors() {}

    /** Posts each task to the activity's main thread, after what is already queued there. */
    public static Executor forActivity(Activity activity) {
        return activity.getMainExecutor();
    }
}
