/*
 * Three static aliases, all delegating to ActivityInjector.forActivity; each call yields a new
 * ActivityInjector, and androidInjector returns that same kind of object typed as AndroidInjector.
 */
package unnamed;

import android.app.Activity;

/** Static access to an activity's {@link ActivityInjector}. */
public final class ActivityInjectors {
    private ActivityInjectors() {
    }

    public static ActivityInjector create(Activity activity) {
        return ActivityInjector.forActivity(activity);
    }

    public static ActivityInjector get(Activity activity) {
        return ActivityInjector.forActivity(activity);
    }

    public static AndroidInjector androidInjector(Activity activity) {
        return ActivityInjector.forActivity(activity);
    }
}
