/*
 * Creates the component once, using double-checked locking, and returns that same object on every
 * later call.
 */
package unnamed;

/**
 * Holds the application's component: it is created from the creator on first use of {@link #s}
 * and the same instance is returned after. A creator that is a provider is asked for the
 * component; any other creator is itself the component.
 */
public final class qzr implements qzt {
    private final Object creator;
    private volatile Object component;
    private final Object lock = new Object();

    public qzr(Object creator) {
        this.creator = creator;
    }

    @Override
    public Object s() {
        // The fast path reads the volatile field without locking; the second check inside the lock
        // stops two threads that both saw null from creating it twice.
        if (component == null) {
            synchronized (lock) {
                if (component == null) {
                    component = creator instanceof sdl ? ((sdl) creator).a() : creator;
                }
            }
        }
        return component;
    }
}
