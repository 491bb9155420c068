/*
 * Builds, when the class loads, a read-only map from each CurrencyUnit to its numeric code by
 * looking up the unit's name in java.util.Currency.
 */
package unnamed;

import java.util.Collections;
import java.util.EnumMap;
import java.util.Map;

/**
 * The ISO 4217 numeric code of each currency unit, as card networks take it; {@link #HOLDER} is
 * the one instance. Units that the platform does not know have no entry; XXX (no currency) is 999.
 */
public final class CardNetworkCodes {
    public static final CardNetworkCodes HOLDER = new CardNetworkCodes();

    /** Numeric code by currency unit. */
    public final Map<CurrencyUnit, Integer> codesByCurrency;

    private CardNetworkCodes() {
        EnumMap<CurrencyUnit, Integer> codes = new EnumMap<>(CurrencyUnit.class);
        for (CurrencyUnit unit : CurrencyUnit.values()) {
            try {
                // getInstance throws IllegalArgumentException when the unit's name is not a code
                // the platform knows; the catch below then skips that unit.
                int code = java.util.Currency.getInstance(unit.name()).getNumericCode();
                // Only positive codes are stored; a zero or negative result leaves the unit
                // without an entry.
                if (code > 0) {
                    codes.put(unit, code);
                }
            } catch (IllegalArgumentException e) {
                // A withdrawn or unknown code has no numeric code here.
            }
        }
        // Put last, so XXX maps to 999 whatever the lookup gave.
        codes.put(CurrencyUnit.XXX, 999);
        // Wrapped read-only, so the shared HOLDER map cannot be changed by callers.
        this.codesByCurrency = Collections.unmodifiableMap(codes);
    }
}
