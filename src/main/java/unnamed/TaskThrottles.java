/*
 * Builds one Limiter when the class loads; INSTANCE returns that same limiter on every call, so
 * all users share its state.
 */
package unnamed;

/** The event logger's task throttle: one shared limiter, handed out by its provider. */
public final class TaskThrottles {
    private static final Limiter LIMITER = new Limiter(0);
    public static final qzz INSTANCE = () -> LIMITER;

    private TaskThrottles() {}
}
