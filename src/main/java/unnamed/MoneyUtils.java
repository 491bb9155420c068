/*
 * Offers an emptiness check for currency amounts that accepts null.
 */
package unnamed;

/** Checks on money amounts. */
public final class MoneyUtils {
    private MoneyUtils() {}

    /** Whether {@code amount} is missing or zero (no units and no nanos). */
    public static boolean isEmpty(CurrencyAmount amount) {
        // A null amount counts as empty, so callers need no separate null check.
        return amount == null || (amount.units == 0 && amount.nanos == 0);
    }
}
