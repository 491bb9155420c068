/*
 * create and forActivity make the same ActivityInjection.get call, so they differ only in name.
 */
package unnamed;

import android.app.Activity;

/** Hands out an activity's {@link ComponentInjector} (see {@link ActivityInjection}). */
public final class Injectors {
    private Injectors() {}

    public static ComponentInjector create(Activity activity) {
        return ActivityInjection.get(activity);
    }

    public static ComponentInjector forActivity(Activity activity) {
        return ActivityInjection.get(activity);
    }
}
