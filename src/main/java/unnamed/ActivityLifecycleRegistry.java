/*
 * Adds no behaviour of its own: the constructor only passes the activity to LifecycleRegistry as
 * its owner.
 */
package unnamed;

import android.app.Activity;

/**
 * The lifecycle registry of an activity: the activity's tracer is attached to it as an observer
 * and is told of each lifecycle step with the other observers.
 */
public class ActivityLifecycleRegistry extends LifecycleRegistry {
    public ActivityLifecycleRegistry(Activity owner) {
        super(owner);
    }
}
