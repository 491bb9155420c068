/*
 * Forwards to ActivityInjection.get, returning its ComponentInjector for the activity unchanged.
 */
package unnamed;

import android.app.Activity;

/** Hands out an activity's injector; see {@link ActivityInjection}. */
public final class AndroidInjectionSupport {
    private AndroidInjectionSupport() {}

    public static ComponentInjector injectorFor(Activity activity) {
        return ActivityInjection.get(activity);
    }
}
