/*
 * A value holder layered on Optional2 and OptionalValue: the constructor passes the value up and
 * keeps the same reference in a private field that every method here reads. Absence is represented
 * by null, so null can never be held as a present value. j, ofNullable and empty are the
 * factories, and g, c and e delegate to isPresent, get and orElse.
 */
package unnamed;

import java.util.NoSuchElementException;

/** Immutable holder of a value that may be absent. */
public class Optional<T> extends Optional2<T> {
    /**
     * The single shared empty instance; empty() casts it to any type, which works because it holds
     * no value of any type.
     */
    private static final Optional<Object> EMPTY = new Optional<>(null);

    private final T value;

    protected Optional(T value) {
        super(value);
        this.value = value;
    }

    /** Returns the empty optional. */
    @SuppressWarnings("unchecked")
    public static <T> Optional<T> empty() {
        return (Optional<T>) EMPTY;
    }

    /** Returns an optional holding {@code value}, which must not be null. */
    public static <T> Optional<T> j(T value) {
        if (value == null) {
            throw new NullPointerException();
        }
        return new Optional<>(value);
    }

    /** Returns an optional holding {@code value}, or the empty optional when it is null. */
    public static <T> Optional<T> ofNullable(T value) {
        // Unlike j, a null input returns the shared empty instance rather than throwing.
        return value == null ? empty() : new Optional<>(value);
    }

    /** Whether a value is held. */
    public boolean isPresent() {
        return value != null;
    }

    /** Same as {@link #isPresent()}. */
    public boolean g() {
        return isPresent();
    }

    /** Returns the held value; throws when absent. */
    public T get() {
        if (value == null) {
            throw new NoSuchElementException("No value present");
        }
        return value;
    }

    /** Same as {@link #get()}. */
    public T c() {
        return get();
    }

    /** Returns the held value, or {@code other} when absent. */
    public T orElse(T other) {
        return value != null ? value : other;
    }

    @Override
    public boolean equals(Object other) {
        // Compares held values with Objects.equals, so two empty optionals are equal, and
        // instances of any Optional subclass can match.
        return other instanceof Optional && java.util.Objects.equals(value, ((Optional<?>) other).value);
    }

    @Override
    public int hashCode() {
        // Empty hashes to 0; a present value adds a fixed constant to its own hash, so equal
        // optionals keep equal hashes.
        return value == null ? 0 : value.hashCode() + 0x79a31aac;
    }

    @Override
    public String toString() {
        return value == null ? "Optional.absent()" : "Optional.of(" + value + ")";
    }

    /** Applies {@code function} (an {@link ncj}, a {@link Function2} or a java.util.function.Function) to a present value; absent stays absent. */
    @SuppressWarnings("unchecked")
    public Optional a(Object function) {
        // An absent optional returns this instance unchanged, and the function is never called.
        if (!isPresent()) {
            return this;
        }
        Object input = get();
        Object output;
        // Tries the function types in order; anything that is neither ncj nor Function2 is cast to
        // java.util.function.Function, so other types throw ClassCastException.
        if (function instanceof ncj) {
            output = ((ncj) function).apply(input);
        } else if (function instanceof Function2) {
            output = ((Function2) function).apply(input);
        } else {
            output = ((java.util.function.Function<Object, Object>) function).apply(input);
        }
        // The result goes through j, so a function that returns null throws NullPointerException
        // instead of yielding empty.
        return j(output);
    }

    /** Same as {@link #orElse}. */
    public T e(T other) {
        return orElse(other);
    }
}
