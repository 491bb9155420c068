/*
 * Wraps one string or number value. toString prints it with String.valueOf, so a null value prints
 * as null.
 */
package unnamed;

/** A primitive element: a string or a number. */
public final class ValueElement extends ParsedElement {
    public final Object value;

    public ValueElement(Object value) {
        this.value = value;
    }

    @Override
    public String toString() {
        return String.valueOf(value);
    }
}
