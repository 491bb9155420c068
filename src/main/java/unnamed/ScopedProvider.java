/*
 * One-method interface; how and where the value is resolved is up to the implementation.
 */
package unnamed;

/** Provides a value resolved within a scope. */
public interface ScopedProvider {
    Object get();
}
