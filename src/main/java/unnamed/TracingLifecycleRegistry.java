/*
 * Only passes the owning activity to ActivityLifecycleRegistry's constructor; it adds no state or
 * behavior.
 */
package unnamed;

import android.app.Activity;

/** The lifecycle registry of a traced in-app payment activity; see {@link ActivityLifecycleRegistry}. */
public class TracingLifecycleRegistry extends ActivityLifecycleRegistry {
    public TracingLifecycleRegistry(Activity owner) {
        super(owner);
    }
}
