package unnamed;

/** Supplies labels that carry no personal data. */
public final class NoPiiLabelSupplier {
    final FlagsProvider p0;
    final int p1;

    public NoPiiLabelSupplier(FlagsProvider arg0, int arg1) {
        this.p0 = arg0;
        this.p1 = arg1;
    }
}
