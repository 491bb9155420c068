/*
 * A static forwarder whose two methods are identical: both pass the activity to
 * ActivityInjection.get and return its result unchanged.
 */
package unnamed;

import android.app.Activity;

/** Hands out an activity's {@link ComponentInjector} (see {@link ActivityInjection}). */
public final class ComponentInjectors {
    private ComponentInjectors() {}

    public static ComponentInjector forActivity(Activity activity) {
        return ActivityInjection.get(activity);
    }

    public static ComponentInjector from(Activity activity) {
        return ActivityInjection.get(activity);
    }
}
