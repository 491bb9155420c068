/*
 * Holds six providers plus a binding number and, whatever that number, answers every a() call by
 * throwing IllegalStateException. The eight extra constructors differ only in the type of their
 * last argument, and all of them delegate to the seven-argument one, so every overload yields an
 * identical object.
 */
package unnamed;

/**
 * Dagger factory of the notifications (GNP) component: one merged class that serves several
 * bindings, chosen by {@code kind} (0 to 8), each built from the same 6 providers. The classes
 * these bindings construct are not named anywhere in this build, so {@link #a()} reports the
 * missing binding instead of constructing it.
 */
public final class fzm implements lky {
    private final mkp p1;
    private final mkp p2;
    private final mkp p3;
    private final mkp p4;
    private final mkp p5;
    private final mkp p6;
    /**
     * Read only by a() to build the exception message; any int is stored, with no check against
     * the 0 to 8 range.
     */
    private final int kind;

    /**
     * Stores each argument exactly as given, without null checks; the six providers share type
     * mkp, so swapped arguments still compile and the caller must keep them in order.
     */
    public fzm(mkp p1, mkp p2, mkp p3, mkp p4, mkp p5, mkp p6, int kind) {
        this.p1 = p1;
        this.p2 = p2;
        this.p3 = p3;
        this.p4 = p4;
        this.p5 = p5;
        this.p6 = p6;
        this.kind = kind;
    }

    /** Same binding; the unused trailing argument only selects this overload. */
    public fzm(mkp p1, mkp p2, mkp p3, mkp p4, mkp p5, mkp p6, int kind, boolean[] marker) {
        // Delegating keeps field setup in one constructor, so a new field needs adding there only
        // and every overload picks it up.
        this(p1, p2, p3, p4, p5, p6, kind);
    }

    /** Same binding; the unused trailing argument only selects this overload. */
    public fzm(mkp p1, mkp p2, mkp p3, mkp p4, mkp p5, mkp p6, int kind, byte[] marker) {
        this(p1, p2, p3, p4, p5, p6, kind);
    }

    /** Same binding; the unused trailing argument only selects this overload. */
    public fzm(mkp p1, mkp p2, mkp p3, mkp p4, mkp p5, mkp p6, int kind, byte[][] marker) {
        this(p1, p2, p3, p4, p5, p6, kind);
    }

    /** Same binding; the unused trailing argument only selects this overload. */
    public fzm(mkp p1, mkp p2, mkp p3, mkp p4, mkp p5, mkp p6, int kind, char[] marker) {
        this(p1, p2, p3, p4, p5, p6, kind);
    }

    /** Same binding; the unused trailing argument only selects this overload. */
    public fzm(mkp p1, mkp p2, mkp p3, mkp p4, mkp p5, mkp p6, int kind, char[][] marker) {
        this(p1, p2, p3, p4, p5, p6, kind);
    }

    /** Same binding; the unused trailing argument only selects this overload. */
    public fzm(mkp p1, mkp p2, mkp p3, mkp p4, mkp p5, mkp p6, int kind, float[] marker) {
        this(p1, p2, p3, p4, p5, p6, kind);
    }

    /** Same binding; the unused trailing argument only selects this overload. */
    public fzm(mkp p1, mkp p2, mkp p3, mkp p4, mkp p5, mkp p6, int kind, int[] marker) {
        this(p1, p2, p3, p4, p5, p6, kind);
    }

    /** Same binding; the unused trailing argument only selects this overload. */
    public fzm(mkp p1, mkp p2, mkp p3, mkp p4, mkp p5, mkp p6, int kind, short[] marker) {
        this(p1, p2, p3, p4, p5, p6, kind);
    }

    @Override
    public final Object a() {
        // Throws on every call, so callers never get a value here; for kind 3 the message reads
        // "No class is bound for fzm binding 3".
        throw new IllegalStateException("No class is bound for fzm binding " + kind);
    }
}
