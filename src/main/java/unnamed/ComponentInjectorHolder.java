package unnamed;

/** An activity that hands out the injector of its component; it implements the name its code uses. */
public interface ComponentInjectorHolder {
    default ComponentInjector getActivityComponent() {
        return componentInjector();
    }

    /** Same as {@link #getActivityComponent()}. */
    default ComponentInjector componentInjector() {
        throw new UnsupportedOperationException(getClass().getName() + " has no injector");
    }
}
