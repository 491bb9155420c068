/*
 * Static entry point that returns a new, empty aikg list builder on every call.
 */
package unnamed;

/** Unmodifiable lists. */
public final class aikl {
    private aikl() {}

    /** A new list builder. */
    public static <E> aikg<E> j() {
        return new aikg<>();
    }
}
