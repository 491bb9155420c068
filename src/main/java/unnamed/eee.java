/*
 * Wraps one den source, fixed once at construction, for error reporting.
 */
package unnamed;

/**
 * Holder of the event source {@link #a} whose failures are reported as {@link eev} events.
 */
public final class eee {
    public final den a;

    public eee(den source) {
        this.a = source;
    }
}
