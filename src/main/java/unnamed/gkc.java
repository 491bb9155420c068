/*
 * Keeps sixteen providers and a binding number; a() always throws IllegalStateException carrying
 * that number. The eighteen-argument constructor only forwards to the seventeen-argument one, so
 * both yield the same object.
 */
package unnamed;

/**
 * Dagger factory of the notifications (GNP) component: one merged class that serves several
 * bindings, chosen by {@code kind} (0, 1), each built from the same 16 providers. The classes
 * these bindings construct are not named anywhere in this build, so {@link #a()} reports the
 * missing binding instead of constructing it.
 */
public final class gkc implements lky {
    private final mkp p1;
    private final mkp p2;
    private final mkp p3;
    private final mkp p4;
    private final mkp p5;
    private final mkp p6;
    private final mkp p7;
    private final mkp p8;
    private final mkp p9;
    private final mkp p10;
    private final mkp p11;
    private final mkp p12;
    private final mkp p13;
    private final mkp p14;
    private final mkp p15;
    private final mkp p16;
    /**
     * Used only to label the exception; values outside 0 and 1 are stored too.
     */
    private final int kind;

    /**
     * Sixteen same-typed parameters are stored in order with no null checks; a swapped pair still
     * compiles, so call sites must keep the order.
     */
    public gkc(mkp p1, mkp p2, mkp p3, mkp p4, mkp p5, mkp p6, mkp p7, mkp p8, mkp p9, mkp p10, mkp p11, mkp p12, mkp p13, mkp p14, mkp p15, mkp p16, int kind) {
        this.p1 = p1;
        this.p2 = p2;
        this.p3 = p3;
        this.p4 = p4;
        this.p5 = p5;
        this.p6 = p6;
        this.p7 = p7;
        this.p8 = p8;
        this.p9 = p9;
        this.p10 = p10;
        this.p11 = p11;
        this.p12 = p12;
        this.p13 = p13;
        this.p14 = p14;
        this.p15 = p15;
        this.p16 = p16;
        this.kind = kind;
    }

    /** Same binding; the unused trailing argument only selects this overload. */
    public gkc(mkp p1, mkp p2, mkp p3, mkp p4, mkp p5, mkp p6, mkp p7, mkp p8, mkp p9, mkp p10, mkp p11, mkp p12, mkp p13, mkp p14, mkp p15, mkp p16, int kind, Object marker) {
        // Delegating keeps field setup in one place, so a change there reaches both overloads.
        this(p1, p2, p3, p4, p5, p6, p7, p8, p9, p10, p11, p12, p13, p14, p15, p16, kind);
    }

    @Override
    public final Object a() {
        // For kind 0 the message reads "No class is bound for gkc binding 0".
        throw new IllegalStateException("No class is bound for gkc binding " + kind);
    }
}
