/*
 * Looks up the activity's injector holder and returns a lambda that asks it for
 * generatedComponent() each time it is used, not once.
 */
package unnamed;

import android.app.Activity;

/** Static access to the component an activity hosts. */
public final class HostComponents {
    private HostComponents() {
    }

    public static HostComponent from(Activity activity) {
        AndroidInjectorHolder holder = AndroidInjectorHolder.injectorOf(activity);
        return holder::generatedComponent;
    }
}
