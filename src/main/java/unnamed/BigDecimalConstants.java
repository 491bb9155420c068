package unnamed;

import java.math.BigDecimal;

/** Static constant big decimals. */
public final class BigDecimalConstants {
  public static final BigDecimal ONE_BILLION = BigDecimal.ONE.movePointRight(9);
}
