/*
 * Declared in lifecycle order, so ordinal comparisons follow that order.
 */
package unnamed;

/** The steps a screen's lifecycle reaches, in order. */
public enum LifecycleState {
    INITIALIZED,
    CREATED,
    STARTED,
    RESUMED
}
