/*
 * Holds one mutable value slot for the caller to read and write.
 */
package unnamed;

/** State and operations used by InAppUpdateApiHandler. */
public final class CallingAppValue {
    public Object value;
}
