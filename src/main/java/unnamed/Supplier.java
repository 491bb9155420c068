/*
 * An implementation must override get or load. Otherwise the two defaults call each other until
 * the stack overflows.
 */
package unnamed;

/** Supplies a value. Implementations override {@link #get} or {@link #load}; each calls the other. */
public interface Supplier<T> extends java.util.function.Supplier<T> {
    @Override
    default T get() {
        return load();
    }

    default T load() {
        return get();
    }
}
