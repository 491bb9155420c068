/*
 * Adds nothing to ActivityLifecycleRegistry; it only passes the owning activity to the superclass
 * constructor.
 */
package unnamed;

import android.app.Activity;

/** The lifecycle of a traced activity: its tracer is attached as an observer (see {@link ActivityLifecycleRegistry}). */
public class TracedActivityLifecycle extends ActivityLifecycleRegistry {
    public TracedActivityLifecycle(Activity owner) {
        super(owner);
    }
}
