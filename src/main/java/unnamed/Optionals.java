/*
 * A class that cannot be instantiated; of delegates to Optional.j and so throws
 * NullPointerException for a null value.
 */
package unnamed;

/** Static factories of {@link Optional}. */
public final class Optionals {
    private Optionals() {
    }

    /** An optional holding {@code value}, which must not be null. */
    public static <T> Optional<T> of(T value) {
        return Optional.j(value);
    }
}
