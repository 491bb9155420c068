package unnamed;

/** An activity that holds the injector of its component. */
public interface ComponentInjectorHolder {
    /** The injector of the activity's component. */
    default ComponentInjector componentInjector() {
        return ComponentInjectors.from((android.app.Activity) this);
    }
}
