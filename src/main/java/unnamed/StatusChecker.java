/*
 * Holds a no-op HandlerReleaser constant; the class itself cannot be instantiated.
 */
package unnamed;

/** Listeners of permission result handlers. */
public final class StatusChecker {
    /** Does nothing when a handler is released. */
    public static final HandlerReleaser DEFAULT = handler -> { };

    private StatusChecker() {}
}
