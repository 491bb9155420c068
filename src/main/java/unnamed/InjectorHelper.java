/*
 * Two static methods that both return ActivityInjector.forActivity for the given activity, so
 * either name gives the same result.
 */
package unnamed;

import android.app.Activity;

/** Static access to an activity's injector (its component manager). */
public final class InjectorHelper {
    private InjectorHelper() {
    }

    public static AndroidInjector createInjector(Activity activity) {
        return ActivityInjector.forActivity(activity);
    }

    public static AndroidInjector androidInjector(Activity activity) {
        return ActivityInjector.forActivity(activity);
    }
}
