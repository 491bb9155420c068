/*
 * Makes component managers. An activity's manager is host-based, with Object.class as the class;
 * the drawer surface's manager is factory-based.
 */
package unnamed;

import android.app.Activity;

import com.google.android.apps.nbu.paisa.user.homescreen.ui.root.DrawerSurfaceFragment;

/** Component managers of screens. */
public final class ComponentManagers {
    private ComponentManagers() {
    }

    /** The activity's component manager: it gives the activity's own component (see {@link AndroidInjectorHolder#injectorOf}). */
    public static ComponentManager forActivity(Activity activity) {
        return new ComponentManager(Object.class, null, activity);
    }

    /** The drawer surface's component manager: its component builds the fragment's peer. */
    public static ComponentManager create(DrawerSurfaceFragment fragment) {
        // The manager caches the DrawerSurfaceComponent lambda, which builds a new
        // DrawerSurfacePeer for the captured fragment each time its method is called.
        return new ComponentManager(() -> (DrawerSurfaceComponent) () -> new DrawerSurfacePeer(fragment));
    }
}
