/*
 * Passes the value to CallingApp and also exposes it as a public field.
 */
package unnamed;

/** A present optional value, read through {@link #value}. */
public class LazyHolder extends CallingApp {
    public final Object value;

    public LazyHolder(Object value) {
        super(value);
        this.value = value;
    }
}
