/*
 * Gives static access to the shared service registry; this class has a private constructor, so it
 * cannot be instantiated.
 */
package unnamed;

/** The process-wide latency tracker: the service registry's timers. */
public final class LatencyTracker {
    private LatencyTracker() {}

    public static ServiceRegistry2 get() {
        return ServiceRegistry2.getInstance();
    }
}
