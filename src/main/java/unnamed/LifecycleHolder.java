/*
 * Lets a peered activity expose its injector, lifecycle, peer and creation time, and fulfils
 * HasAndroidInjector through a default method.
 */
package unnamed;

/**
 * A peered activity that hands out its injector, its lifecycle, its peer and when it was created.
 * Its injector is also the one {@link HasAndroidInjector} asks for.
 */
public interface LifecycleHolder extends HasAndroidInjector {
    AndroidInjector getInjector();

    j getLifecycle();

    /** The screen's peer; throws before it is created and after the screen is destroyed. */
    Object peer();

    /** When the activity was created, in elapsed-realtime milliseconds. */
    long getCreationTime();

    @Override
    default AndroidInjector getAndroidInjector() {
        // Implementers supply only getInjector, so both calls return whatever getInjector returns.
        return getInjector();
    }
}
