package unnamed;

import android.app.Activity;

/** Component managers of screens. */
public final class ComponentManagers {
    private ComponentManagers() {
    }

    /** The activity's component manager: it gives the activity's own component (see {@link AndroidInjectorHolder#injectorOf}). */
    public static ComponentManager forActivity(Activity activity) {
        return new ComponentManager(Object.class, null, activity);
    }
}
