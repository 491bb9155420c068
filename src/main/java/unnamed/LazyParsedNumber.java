/*
 * Keeps a number as its original text and parses it anew on every value request, trying exact
 * integer parses before BigDecimal.
 */
package unnamed;

import java.math.BigDecimal;

/** A number kept as its text and parsed only when a value is asked for. */
public final class LazyParsedNumber extends Number {
    private final String value;

    public LazyParsedNumber(String value) {
        this.value = value;
    }

    @Override
    public int intValue() {
        try {
            return Integer.parseInt(value);
        } catch (NumberFormatException e) {
            try {
                // A value outside the int range but inside the long range is narrowed by dropping
                // its high bits: "4294967297" gives 1.
                return (int) Long.parseLong(value);
            } catch (NumberFormatException e2) {
                // Decimals and exponents end up here: "1.9" gives 1 and "1e3" gives 1000. Text
                // that is not a number still throws NumberFormatException.
                return new BigDecimal(value).intValue();
            }
        }
    }

    @Override
    public long longValue() {
        try {
            return Long.parseLong(value);
        } catch (NumberFormatException e) {
            return new BigDecimal(value).longValue();
        }
    }

    @Override
    public float floatValue() {
        return Float.parseFloat(value);
    }

    @Override
    public double doubleValue() {
        return Double.parseDouble(value);
    }

    @Override
    public String toString() {
        return value;
    }

    @Override
    public boolean equals(Object o) {
        // Equality compares the text, so "1" and "1.0" are not equal; hashCode uses the same text,
        // so the two stay consistent.
        return o instanceof LazyParsedNumber && ((LazyParsedNumber) o).value.equals(value);
    }

    @Override
    public int hashCode() {
        return value.hashCode();
    }
}
