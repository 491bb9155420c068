/*
 * Holds the divisor between micro-units and units: for example, 2,500,000 micros divided by it is
 * 2.5.
 */
package unnamed;

import java.math.BigDecimal;

/** Micro-units per unit of an amount. */
public final class MicrosConverter {
    public static final BigDecimal DIVISOR = BigDecimal.valueOf(1_000_000L);

    private MicrosConverter() {}
}
