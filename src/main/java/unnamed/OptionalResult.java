/*
 * A null-based optional with a shared ABSENT instance: of rejects null, absent returns the
 * singleton, and get throws NoSuchElementException when the value is missing.
 */
package unnamed;

import java.util.NoSuchElementException;

/** A value that may be absent. */
public final class OptionalResult {
    /**
     * The constructor is private and of rejects null, so ABSENT is the only empty instance and a
     * reference comparison with absent() identifies emptiness.
     */
    private static final OptionalResult ABSENT = new OptionalResult(null);

    private final Object value;

    private OptionalResult(Object value) {
        this.value = value;
    }

    public static OptionalResult of(Object value) {
        if (value == null) {
            throw new NullPointerException();
        }
        return new OptionalResult(value);
    }

    public static OptionalResult absent() {
        return ABSENT;
    }

    public boolean isPresent() {
        return value != null;
    }

    public Object get() {
        if (value == null) {
            throw new NoSuchElementException("No value present");
        }
        return value;
    }
}
