package unnamed;

/** State and operations used by ImaliPaymentFlutterPlugin. */
public final class FixedMicrosAmount {
    final long p0;
    final CurrencyCode p1;

    public FixedMicrosAmount(long arg0, CurrencyCode arg1) {
        this.p0 = arg0;
        this.p1 = arg1;
    }
}
