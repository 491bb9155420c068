/*
 * The three defaults call each other in a ring, from getAndroidInjector to androidInjector to
 * getInjector and back again. An implementation therefore overrides at least one of them, and the
 * other two reach it through the ring.
 */
package unnamed;

/**
 * An activity that has a component manager for its object graph. Generated activities name the
 * accessor either {@code getAndroidInjector()}, {@code androidInjector()} or {@code getInjector()}: each implements one,
 * and the other hands it on.
 */
public interface HasAndroidInjector {
    default AndroidInjector getAndroidInjector() {
        return androidInjector();
    }

    /** Same as {@link #getAndroidInjector()}. */
    default AndroidInjector androidInjector() {
        return getInjector();
    }

    /** Same as {@link #getAndroidInjector()}. */
    default AndroidInjector getInjector() {
        return getAndroidInjector();
    }
}
