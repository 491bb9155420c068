/*
 * Builds currency amounts from a whole-unit count and a nanos fraction in a given currency,
 * rejecting pairs that break the range or sign rules.
 */
package unnamed;

public final class DurationBuilder {
    public static final int ZERO = 0;

    static {
        create(0L, 0, CurrencyUnit.INR);
    }

    /**
     * nanos must lie within plus or minus 999,999,999 and share the sign of units unless either is
     * zero; for example units 5 with nanos -1 throws, while units 0 with nanos -1 passes.
     */
    public static PaymentAmount create(long units, int nanos, CurrencyUnit currencyUnit) {
        if (nanos < -999999999 || nanos > 999999999 || (units > 0 && nanos < 0) || (units < 0 && nanos > 0)) {
            throw new IllegalArgumentException(Preconditions2.format("Preconditions for units %s and nanos %s not met.", Long.valueOf(units), Integer.valueOf(nanos)));
        }
        qkl h = PaymentAmount.DEFAULT_INSTANCE.k();
        String name = currencyUnit.name();
        h.t();
        PaymentAmount amount = (PaymentAmount) h.b;
        name.getClass();
        amount.currencyCode = name;
        h.t();
        ((PaymentAmount) h.b).seconds = units;
        h.t();
        ((PaymentAmount) h.b).nanos = nanos;
        return (PaymentAmount) h.q();
    }
}
