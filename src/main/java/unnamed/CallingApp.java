/*
 * Extends Optional with the factory and accessor names its callers use. of and checkNotNull reject
 * null, while fromNullable and its aliases accept it. The one-letter methods a, f and b alias
 * isPresent and get. transform maps a present value and keeps an absent one absent. getSignature
 * reads the held value as a String.
 */
package unnamed;

/**
 * Optional value, used among others for the calling app's signature: present with a value or
 * absent, with the factory and accessor names the callers use.
 */
public class CallingApp<T> extends Optional<T> {
    protected CallingApp(T value) {
        super(value);
    }

    /** Returns {@code value}; throws NullPointerException when it is null. */
    public static <V> V checkNotNull(V value) {
        // A static check on its argument, unrelated to any held value.
        if (value == null) {
            throw new NullPointerException();
        }
        return value;
    }

    /** Returns a present optional holding {@code value}, which must not be null. */
    public static <T> CallingApp<T> of(T value) {
        if (value == null) {
            throw new NullPointerException();
        }
        return new CallingApp<>(value);
    }

    /** Returns an optional holding {@code value}, absent when it is null. */
    public static <T> CallingApp<T> fromNullable(T value) {
        // Passes the value, null or not, straight to the Optional constructor without any check.
        return new CallingApp<>(value);
    }

    /** Same as {@link #fromNullable}. */
    public static <T> CallingApp<T> ofNullable(T value) {
        return fromNullable(value);
    }

    /** Same as {@link #fromNullable}. */
    public static <T> CallingApp<T> wrap(T value) {
        return fromNullable(value);
    }

    /** Returns the held value, or null when absent. */
    public T orNull() {
        return orElse(null);
    }

    /** Same as {@link #orElse}. */
    public T orDefault(T other) {
        return orElse(other);
    }

    /** Same as {@link #orElse}. */
    public T or(T other) {
        return orElse(other);
    }

    /** Applies {@code function} to a present value; an absent optional stays absent. */
    public <V> CallingApp<V> transform(java.util.function.Function<? super T, V> function) {
        // Because of rejects null, a function that returns null for a present value makes
        // transform throw NullPointerException.
        return isPresent() ? of(function.apply(get())) : fromNullable(null);
    }

    /** Same as {@link #get()}. */
    public T b() {
        return get();
    }

    /** Same as {@link #isPresent()}. */
    public boolean a() {
        return isPresent();
    }

    /** Same as {@link #isPresent()}. */
    public boolean f() {
        return isPresent();
    }

    /** Returns the held value as the calling app's signature string. */
    public String getSignature() {
        // Throws ClassCastException when the held value is not a String.
        return (String) get();
    }
}
