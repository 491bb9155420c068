/*
 * Immutable holder of one value of any type, possibly null.
 */
package unnamed;

/** A result value wrapped by the service. */
public final class WrappedResult {
    public final Object value;

    public WrappedResult(Object value) {
        this.value = value;
    }
}
