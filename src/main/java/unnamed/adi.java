/*
 * Value wrapper whose equals, hashCode and toString all go to the wrapped object, so two instances
 * match exactly when their values are equal.
 */
package unnamed;

/**
 * Identifier of a camera filter: filters with equal identifiers select the same cameras.
 */
public final class adi {
    private final Object value;

    public adi(Object value) {
        this.value = value;
    }

    @Override
    public boolean equals(Object o) {
        // The wrapped value must not be null, since equals and hashCode call methods on it.
        return o instanceof adi && value.equals(((adi) o).value);
    }

    @Override
    public int hashCode() {
        return value.hashCode();
    }

    @Override
    public String toString() {
        return "Identifier(" + value + ")";
    }
}
