/*
 * Exposes a value computed on first use through getValue, with get as a plain alias.
 */
package unnamed;

/** A value computed on first use and kept. */
public interface LazyValue {
    /** Returns the value, computing it on the first call. */
    Object getValue();

    /** Same as {@link #getValue()}. */
    default Object get() {
        return getValue();
    }
}
