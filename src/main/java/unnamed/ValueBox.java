/*
 * Immutable holder of a single value of any type, null included.
 */
package unnamed;

/** Holds a value. */
public final class ValueBox {
    public final Object value;

    public ValueBox(Object value) {
        this.value = value;
    }
}
