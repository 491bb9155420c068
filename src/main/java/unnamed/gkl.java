/*
 * Keeps eleven providers given at construction; its a(), the override of lky's method, always
 * throws IllegalStateException, so nothing requested through this object is ever produced.
 */
package unnamed;

/**
 * Dagger factory of the notifications (GNP) component, built from 11 providers. The class it
 * constructs is not named anywhere in this build, so {@link #a()} reports the missing binding
 * instead of constructing it.
 */
public final class gkl implements lky {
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

    /**
     * Providers are stored in the order given, p1 to p11, each in its own final field, with no
     * null checks, so a null argument is accepted.
     */
    public gkl(mkp p1, mkp p2, mkp p3, mkp p4, mkp p5, mkp p6, mkp p7, mkp p8, mkp p9, mkp p10, mkp p11) {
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
    }

    @Override
    public final Object a() {
        throw new IllegalStateException("No class is bound for gkl");
    }
}
