/*
 * Holds twenty-five providers set once at construction; a() throws IllegalStateException naming
 * gjv every time, so it never returns a value.
 */
package unnamed;

/**
 * Dagger factory of the notifications (GNP) component, built from 25 providers. The class it
 * constructs is not named anywhere in this build, so {@link #a()} reports the missing binding
 * instead of constructing it.
 */
public final class gjv implements lky {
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
    private final mkp p17;
    private final mkp p18;
    private final mkp p19;
    private final mkp p20;
    private final mkp p21;
    private final mkp p22;
    private final mkp p23;
    private final mkp p24;
    private final mkp p25;

    /**
     * Twenty-five parameters of one type are stored strictly in order, p1 into p1 through p25 into
     * p25. With no type difference, the compiler cannot flag a swapped pair, so call sites must
     * keep the exact order, and none is checked for null.
     */
    public gjv(mkp p1, mkp p2, mkp p3, mkp p4, mkp p5, mkp p6, mkp p7, mkp p8, mkp p9, mkp p10, mkp p11, mkp p12, mkp p13, mkp p14, mkp p15, mkp p16, mkp p17, mkp p18, mkp p19, mkp p20, mkp p21, mkp p22, mkp p23, mkp p24, mkp p25) {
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
        this.p17 = p17;
        this.p18 = p18;
        this.p19 = p19;
        this.p20 = p20;
        this.p21 = p21;
        this.p22 = p22;
        this.p23 = p23;
        this.p24 = p24;
        this.p25 = p25;
    }

    @Override
    public final Object a() {
        // No kind is kept, so the message is fixed: "No class is bound for gjv".
        throw new IllegalStateException("No class is bound for gjv");
    }
}
