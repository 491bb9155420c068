/*
 * Forwards to AndroidInjectorHolder, so every caller gets the one holder kept per activity.
 */
package unnamed;

import android.app.Activity;

/** The injector of an activity's component: its {@link AndroidInjectorHolder}. */
public final class AndroidInjection {
    private AndroidInjection() {
    }

    public static AndroidInjector injectorFor(Activity activity) {
        return AndroidInjectorHolder.injectorOf(activity);
    }
}
