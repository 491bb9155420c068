/*
 * Offers two names, INSTANCE and EMPTY, for the same Absent singleton, so comparing either one by
 * identity is true.
 */
package unnamed;

/** The absent optional value under the name these callers use; see {@link Absent}. */
public final class NoValue {
    public static final Absent INSTANCE = Absent.INSTANCE;
    public static final Absent EMPTY = Absent.INSTANCE;

    private NoValue() {}
}
