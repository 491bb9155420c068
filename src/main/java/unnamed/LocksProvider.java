/*
 * Supplies a Locks instance through a single get method.
 */
package unnamed;

/** Provides the shared locks. */
public interface LocksProvider {
    Locks get();
}
