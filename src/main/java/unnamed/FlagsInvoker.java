/*
 * Applies a bit transform to the stored flags, with bit 0 always forced on first, and passes the
 * result with the bff argument to dhe.bM when kind is nonzero or to pba.h when kind is zero. Both
 * paths compute the same value and return see.a.
 */
package unnamed;

public final class FlagsInvoker implements shw {
    private final int kind;
    public final int flags;

    public FlagsInvoker(int flags, int kind) {
        this.kind = kind;
        this.flags = flags;
    }

    @Override
    public final Object invoke(Object nodeInfo, Object actionType) {
        if (this.kind != 0) {
            bff verticalSemantics = (bff) nodeInfo;
            ((Integer) actionType).intValue();
            int flagsWithVisibility = this.flags | 1;
            int evenBits = 306783378 & flagsWithVisibility;
            int oddBits = flagsWithVisibility & 613566756;
            dhe.bM(verticalSemantics, (flagsWithVisibility & -920350135) | (evenBits | (oddBits >> 1)) | ((evenBits << 1) & oddBits));
            return see.a;
        }
        bff flags = (bff) nodeInfo;
        ((Integer) actionType).intValue();
        int flagsWithVisibility2 = this.flags | 1;
        int evenBits2 = 306783378 & flagsWithVisibility2;
        int oddBits2 = flagsWithVisibility2 & 613566756;
        pba.h(flags, (flagsWithVisibility2 & -920350135) | (evenBits2 | (oddBits2 >> 1)) | ((evenBits2 << 1) & oddBits2));
        return see.a;
    }
}
