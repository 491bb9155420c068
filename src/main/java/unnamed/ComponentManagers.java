package unnamed;

import android.app.Activity;

/** Component managers of screens. */
public final class ComponentManagers {
    private ComponentManagers() {
    }

    /** The activity's component manager (see {@link AndroidInjectorHolder#injectorOf}). */
    public static AndroidInjector forActivity(Activity activity) {
        return AndroidInjectorHolder.injectorOf(activity);
    }
}
