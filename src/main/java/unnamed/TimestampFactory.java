/*
 * Checks the sign and range of units and nanos, then fills a new PaymentAmount with the currency's
 * name, the units (also copied to seconds) and the nanos.
 */
package unnamed;

/** Builds the amount message of e-money balances: whole units, nanos and the currency code. */
public final class TimestampFactory {
    private TimestampFactory() {}

    /**
     * Units and nanos must have the same sign and nanos stay within +-999,999,999, as for
     * {@link DurationUtil#newDuration}. The whole units are also the seconds of a time read from it.
     */
    public static PaymentAmount create(long units, int nanos, CardNetwork currency) {
        // Zero units allow nanos of either sign: (0, -5) passes, while (5, -1) and (0,
        // 1,000,000,000) throw.
        if (nanos < -999999999 || nanos > 999999999 || (units > 0 && nanos < 0) || (units < 0 && nanos > 0)) {
            throw new IllegalArgumentException(
                    TemplateFormatter.format("Preconditions for units %s and nanos %s not met.", units, nanos));
        }
        PaymentAmount amount = (PaymentAmount) PaymentAmount.DEFAULT_INSTANCE.a(4, null);
        amount.currencyCode = currency.name();
        amount.units = units;
        amount.seconds = units;
        amount.nanos = nanos;
        return amount;
    }
}
