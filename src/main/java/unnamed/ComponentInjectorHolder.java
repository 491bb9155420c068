/*
 * Both defaults reach ComponentInjectors.from by casting this to Activity. An implementer that is
 * not an Activity fails with ClassCastException unless it overrides componentInjector.
 */
package unnamed;

/** An activity that hands out the injector of its component; it implements the name its code uses. */
public interface ComponentInjectorHolder {
    default ComponentInjector getActivityComponent() {
        return componentInjector();
    }

    /** The injector of the activity's component. */
    default ComponentInjector componentInjector() {
        return ComponentInjectors.from((android.app.Activity) this);
    }
}
