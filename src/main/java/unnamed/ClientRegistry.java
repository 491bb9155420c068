/*
 * An immutable optional: one final field, where null means absent, with factories, readers and
 * value-based equality. Several factory and getter names are aliases that return the same thing.
 * An absent value made by the factories is a single shared instance. Subclasses pass their value
 * to the protected constructor and may replace refresh.
 */
package unnamed;

import java.io.Serializable;
import java.util.NoSuchElementException;
import java.util.Objects;
import java.util.function.Supplier;

/**
 * An optional value: either present with a non-null value, or absent. Used for settings, lookup
 * results and signatures that may be missing. Subclasses may back the value by a live source and
 * override {@link #refresh()}.
 */
public class ClientRegistry<T> implements Serializable {
    /** The held value, or null when absent. */
    protected final T value;

    /** Creates an absent value. */
    protected ClientRegistry() {
        this(null);
    }

    protected ClientRegistry(T value) {
        this.value = value;
    }

    /** A present value; {@code value} must not be null. */
    public static <T> ClientRegistry<T> of(T value) {
        // Throws NullPointerException on null instead of returning an absent value.
        return new ClientRegistry<>(Objects.requireNonNull(value));
    }

    /** A present value, or absent when {@code value} is null. */
    @SuppressWarnings("unchecked")
    public static <T> ClientRegistry<T> ofNullable(T value) {
        // One shared absent instance serves every type argument, since it holds no value; the cast
        // only changes the static type.
        return value == null ? (ClientRegistry<T>) EmptyRegistry.INSTANCE : new ClientRegistry<>(value);
    }

    /** Same as {@link #ofNullable}. */
    public static <T> ClientRegistry<T> fromNullable(T value) {
        return ofNullable(value);
    }

    /** Same as {@link #ofNullable}. */
    public static <T> ClientRegistry<T> wrap(T value) {
        return ofNullable(value);
    }

    /** Same as {@link #ofNullable}. */
    public static <T> ClientRegistry<T> create(T value) {
        return ofNullable(value);
    }

    /** Returns {@code value}, which must not be null. */
    public static Object resolve(Object value) {
        return Objects.requireNonNull(value);
    }

    public boolean isPresent() {
        return value != null;
    }

    /** The value; throws if absent. */
    public T get() {
        if (value == null) {
            throw new NoSuchElementException("Optional.get() cannot be called on an absent value");
        }
        return value;
    }

    /** The value, or null if absent. */
    public T orNull() {
        return value;
    }

    /** Same as {@link #orNull()}. */
    public T getOrNull() {
        return value;
    }

    /** The value, or the one {@code fallback} supplies if absent. */
    public T lookup(Supplier<? extends T> fallback) {
        // The fallback is called only when the value is absent; for example, an absent value with
        // a supplier of 3 gives 3.
        return value != null ? value : fallback.get();
    }

    /** Whether a calling app signature is held. */
    public boolean hasCallingAppSignature() {
        return isPresent();
    }

    /** The calling app signature; throws if absent. */
    public T getSignature() {
        return get();
    }

    /** Re-reads the value from its source; a plain value has nothing to re-read. */
    public void refresh() {}

    /** The current value, or null if absent. */
    public T snapshot() {
        return value;
    }

    @Override
    public boolean equals(Object other) {
        // Compares held values only, so instances of different subclasses that hold equal values
        // are equal.
        return other instanceof ClientRegistry && Objects.equals(value, ((ClientRegistry<?>) other).value);
    }

    @Override
    public int hashCode() {
        // An absent value hashes to a fixed constant, and a present one adds the value's hash to
        // another constant, so equal values give equal hashes, matching equals.
        return value == null ? 0x79a31aac : 0x598df91c + value.hashCode();
    }

    @Override
    public String toString() {
        // For example, a held 5 prints as Optional.of(5).
        return value == null ? "Optional.absent()" : "Optional.of(" + value + ")";
    }
}
