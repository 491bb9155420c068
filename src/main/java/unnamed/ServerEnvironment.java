/*
 * Identifies an environment only by its ordinal position number.
 */
package unnamed;

/** A server environment of the notification backend, by ordinal. */
public interface ServerEnvironment {
    int ordinal();
}
