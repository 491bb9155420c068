/*
 * The two constructors differ only in an ignored array parameter; both just store value.
 */
package unnamed;

/** Holds the context a component works with; {@link #value} is that context. */
public final class Handler2 {
    public final Object value;

    public Handler2(Object value, byte[] unused) {
        this.value = value;
    }

    public Handler2(Object value, char[] unused) {
        this.value = value;
    }
}
