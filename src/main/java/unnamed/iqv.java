/*
 * Wraps a possibly missing value, with null inside meaning absence. of rejects null and absent
 * returns one shared empty instance. f, b and c read the value.
 */
package unnamed;

/**
 * An optional value: {@link #f} tells whether one is present, {@link #b} returns it and
 * {@link #c} returns it or a supplied default.
 */
public final class iqv {
    private static final iqv ABSENT = new iqv(null);

    private final Object value;

    private iqv(Object value) {
        this.value = value;
    }

    /** An optional holding the (non-null) value. */
    public static iqv of(Object value) {
        if (value == null) {
            throw new NullPointerException();
        }
        return new iqv(value);
    }

    /** The empty optional. */
    public static iqv absent() {
        return ABSENT;
    }

    /** Whether a value is present. */
    public boolean f() {
        return value != null;
    }

    /** The value; throws if absent. */
    public Object b() {
        if (value == null) {
            throw new IllegalStateException("Optional.get() cannot be called on an absent value");
        }
        return value;
    }

    /** The value, or the supplier's value if absent. */
    public Object c(irk defaultSupplier) {
        // The supplier is called only when empty: of(x).c(s) returns x without calling s.a().
        return value != null ? value : defaultSupplier.a();
    }

    @Override
    public String toString() {
        // Prints Optional.of(5) for a value 5, and Optional.absent() when empty.
        return value == null ? "Optional.absent()" : "Optional.of(" + value + ")";
    }
}
