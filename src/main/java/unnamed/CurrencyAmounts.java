/*
 * A numeric view of CurrencyAmount. The result is a BigDecimal, so the currency code is not
 * carried.
 */
package unnamed;

/** Money amounts as numbers. */
public final class CurrencyAmounts {
    private CurrencyAmounts() {}

    /** The amount as a decimal number, e.g. 12 units and 500,000,000 nanos is 12.5. */
    public static java.math.BigDecimal toNumber(CurrencyAmount amount) {
        return MoneyConverter.toBigDecimal(amount);
    }
}
