/*
 * Single static factory that wraps a non-null value in a present CallingApp optional.
 */
package unnamed;

/** Makes optionals (see {@link CallingApp}). */
public final class aido {
    private aido() {}

    /** A present optional holding {@code value}, which must not be null. */
    public static <T> CallingApp<T> b(T value) {
        return CallingApp.of(value);
    }
}
