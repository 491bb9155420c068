/*
 * Static precondition that returns its argument unchanged when it is non-null, so it fits inside
 * expressions.
 */
package unnamed;

/** Precondition checks. */
public final class avk {
    private avk() {}

    /** {@code reference}, or a NullPointerException if it is null. */
    public static <T> T g(T reference) {
        if (reference == null) {
            throw new NullPointerException();
        }
        return reference;
    }
}
