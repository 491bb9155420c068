/*
 * Cannot be instantiated. forActivity returns whatever ActivityInjector.forActivity gives for the
 * same activity.
 */
package unnamed;

import android.app.Activity;

/** Static access to the handle of an activity's component. */
public final class ComponentHandles {
    private ComponentHandles() {
    }

    public static ComponentHandle forActivity(Activity activity) {
        return ActivityInjector.forActivity(activity);
    }
}
