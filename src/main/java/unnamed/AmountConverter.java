package unnamed;

import java.math.BigDecimal;

/** Converts a money amount (whole units plus nanos of the currency) to a decimal number. */
public final class AmountConverter {
    private AmountConverter() {}

    /** {@code units + nanos / 10^9}, e.g. 12 units and 500,000,000 nanos is 12.5. */
    public static BigDecimal toBigDecimal(AmountValue amount) {
        return BigDecimal.valueOf(amount.units).add(BigDecimal.valueOf(amount.nanos, 9))
                .stripTrailingZeros();
    }
}
