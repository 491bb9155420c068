/*
 * The base of the optional hierarchy: null in the public value field means absent, and the
 * factories and accessors all rely on that. of throws on null, fromNullable maps null to the
 * shared ABSENT instance, get throws when the value is absent, and orNull returns the field as it
 * is.
 */
package unnamed;

import java.util.NoSuchElementException;

/** An immutable value that may be absent (in the style of Guava's Optional). */
public class OptionalValue<T> {
    private static final OptionalValue<Object> ABSENT = new OptionalValue<>(null);

    /** The value, or null when absent. */
    public final T value;

    protected OptionalValue(T value) {
        this.value = value;
    }

    /** A present value; {@code value} must not be null. */
    public static <T> OptionalValue<T> of(T value) {
        if (value == null) {
            throw new NullPointerException();
        }
        return new OptionalValue<>(value);
    }

    /** {@code value} if non-null, else absent. */
    @SuppressWarnings("unchecked")
    public static <T> OptionalValue<T> fromNullable(T value) {
        // The cast to any T holds because ABSENT carries no value; every null input shares this
        // one instance.
        return value == null ? (OptionalValue<T>) ABSENT : new OptionalValue<>(value);
    }

    public boolean isPresent() {
        return value != null;
    }

    /** The value; throws if absent. */
    public T get() {
        if (value == null) {
            throw new NoSuchElementException("Value is absent");
        }
        return value;
    }

    /**
     * Returns null when absent, so callers read the raw field without the exception that get
     * throws.
     */
    public T orNull() {
        return value;
    }
}
