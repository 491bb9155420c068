package unnamed;

/** State and operations used by DefaultPrimesPlugin, PrimesPlugin. */
public final class NoPiiLabelSupplier {
    final FlagsProvider p0;
    final int p1;

    public NoPiiLabelSupplier(FlagsProvider arg0, int arg1) {
        this.p0 = arg0;
        this.p1 = arg1;
    }
}
