/*
 * Compares two money values by micros and refuses values in different currencies.
 */
package unnamed;

/** Orders money values: by micro-units, which only compare within one currency. */
public final class MoneyComparisons {
    private MoneyComparisons() {}

    /** Compares the amounts; fails when the currencies differ. */
    public static int compare(Money first, Money second) {
        // Mixing currencies throws instead of ordering: 5 USD against 5 EUR raises an
        // IllegalArgumentException naming both codes.
        if (!first.getCurrency().equals(second.getCurrency())) {
            throw new IllegalArgumentException("Cannot compare money of different currencies: "
                    + first.getCurrency() + " and " + second.getCurrency());
        }
        return Long.compare(first.getMicros(), second.getMicros());
    }
}
