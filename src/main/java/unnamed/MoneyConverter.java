/*
 * Turns a units-plus-nanos amount into one BigDecimal.
 */
package unnamed;

import java.math.BigDecimal;

/** Converts a money amount (whole units plus nanos of the currency) to a decimal number. */
public final class MoneyConverter {
    private MoneyConverter() {}

    /**
     * {@code units + nanos / 10^9} without trailing fraction zeros: 12 units and 500,000,000 nanos
     * is 12.5, 1200 units is 1200.
     */
    public static BigDecimal toBigDecimal(CurrencyAmount amount) {
        BigDecimal value = BigDecimal.valueOf(amount.units);
        // The early return keeps whole amounts in plain scale, since stripTrailingZeros would turn
        // 1200 into 1.2E+3.
        if (amount.nanos == 0) {
            return value;
        }
        // valueOf(nanos, 9) is nanos times 10^-9, so 500,000,000 nanos adds 0.500000000 before the
        // zeros are stripped.
        return value.add(BigDecimal.valueOf(amount.nanos, 9)).stripTrailingZeros();
    }
}
