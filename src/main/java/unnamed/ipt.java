/*
 * a exposes Absent.INSTANCE under a short name; the class holds nothing else.
 */
package unnamed;

/** The absent optional value ({@link #a}); see {@link Absent}. */
public final class ipt {
    public static final Absent a = Absent.INSTANCE;

    private ipt() {}
}
