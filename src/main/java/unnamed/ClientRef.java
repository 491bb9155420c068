/*
 * Immutable holder of one object set at construction.
 */
package unnamed;

/** Reference to a connected client ({@link #value}). */
public final class ClientRef {
    public final Object value;

    public ClientRef(Object value) {
        this.value = value;
    }
}
