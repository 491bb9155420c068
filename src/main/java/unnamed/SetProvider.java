/*
 * A one-method source whose get returns the values typed as Object, so callers cast the result.
 */
package unnamed;

/** Provides a set of values. */
public interface SetProvider {
    Object get();
}
