/*
 * Adapts the per-activity holder to ComponentInjector. The component is not built when this is
 * called, only when the returned injector is first used.
 */
package unnamed;

import android.app.Activity;

/** Hands out an activity's injector: its component manager, as a {@link ComponentInjector}. */
public final class AndroidInjectorHelper {
    private AndroidInjectorHelper() {
    }

    public static ComponentInjector injectorFor(Activity activity) {
        AndroidInjectorHolder holder = AndroidInjectorHolder.injectorOf(activity);
        // The method reference reaches the holder's generatedComponent on each call, so the lazy,
        // build-once rule of the holder still applies.
        return holder::generatedComponent;
    }
}
