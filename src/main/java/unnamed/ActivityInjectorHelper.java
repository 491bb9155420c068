/*
 * A static alias: forActivity returns what ActivityInjection.get returns, so the component lookup
 * is deferred in the same way.
 */
package unnamed;

import android.app.Activity;

/** Hands out an activity's injector; see {@link ActivityInjection}. */
public final class ActivityInjectorHelper {
    private ActivityInjectorHelper() {}

    public static AndroidInjector forActivity(Activity activity) {
        return ActivityInjection.get(activity);
    }
}
