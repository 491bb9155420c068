/*
 * wrap puts the task between Tracer.enterCallback and exitCallback. The finally block ends the
 * callback section even when the task throws. startActivity calls the activity's startActivity
 * with nothing around it.
 */
package unnamed;

import android.app.Activity;
import android.content.Intent;

/** Work handed on from a traced callback: it runs, or starts, inside a callback section. */
public final class TraceWrapper {
    private TraceWrapper() {}

    /** The task, run inside a callback section of the trace. */
    public static Runnable wrap(Runnable task) {
        return () -> {
            Tracer.enterCallback();
            try {
                task.run();
            } finally {
                Tracer.exitCallback();
            }
        };
    }

    public static void startActivity(Activity activity, Intent intent) {
        activity.startActivity(intent);
    }
}
