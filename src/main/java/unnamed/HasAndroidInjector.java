package unnamed;

/** An activity that has a component manager for its object graph. */
public interface HasAndroidInjector {
    default AndroidInjector getAndroidInjector() {
        return androidInjector();
    }

    /** Same as {@link #getAndroidInjector()}: an activity implements the name its code uses. */
    default AndroidInjector androidInjector() {
        throw new UnsupportedOperationException(getClass().getName() + " has no injector");
    }
}
