/*
 * Holds six providers set once in the constructor; a() throws IllegalStateException with a fixed
 * message naming gaj on every call.
 */
package unnamed;

/**
 * Dagger factory of the notifications (GNP) component, built from 6 providers. The class it
 * constructs is not named anywhere in this build, so {@link #a()} reports the missing binding
 * instead of constructing it.
 */
public final class gaj implements lky {
    private final mkp p1;
    private final mkp p2;
    private final mkp p3;
    private final mkp p4;
    private final mkp p5;
    private final mkp p6;

    /**
     * The six parameters share type mkp, so the compiler cannot catch two swapped at a call site;
     * keeping the order is the caller's duty.
     */
    public gaj(mkp p1, mkp p2, mkp p3, mkp p4, mkp p5, mkp p6) {
        this.p1 = p1;
        this.p2 = p2;
        this.p3 = p3;
        this.p4 = p4;
        this.p5 = p5;
        this.p6 = p6;
    }

    @Override
    public final Object a() {
        throw new IllegalStateException("No class is bound for gaj");
    }
}
