/*
 * Returns the same per-activity holder as AndroidInjection, by delegating to
 * AndroidInjectorHolder.injectorOf.
 */
package unnamed;

import android.app.Activity;

/** Gives an injected activity its component manager (one per activity, {@link AndroidInjectorHolder}). */
public final class AndroidInjectionHelper {
    private AndroidInjectionHelper() {
    }

    public static AndroidInjector inject(Activity activity) {
        return AndroidInjectorHolder.injectorOf(activity);
    }
}
