package unnamed;

import java.io.Serializable;
import java.math.BigDecimal;

/**
 * Comparable is raw, so compareTo takes Object and implementations cast the argument to Money. One
 * currency unit equals 1000000 micros.
 */
public
interface Money extends Comparable, Serializable
{

    /**
     * Compares the valued amount and currency of this Value with another Value.
     *
     * @param otherValue The Value to compare with.
     * @return The value {@code 0} if this Value is valued equal to the argument Value; a value less than {@code 0} if this Value is valued numerically less than the argument Value; and a value greater than {@code 0} if this Value is valued numerically greater than the argument Value (signed comparison).
     **/
    int compareWith(Money otherValue);

    /**
     * Returns the monetary value as micro-units.
     */
    long getMicros();

    /**
     * Returns the currency unit.
     */
    CurrencyUnit getCurrency();

    /**
     * Returns the amount of this Value as a {@code BigDecimal}.
     *
     * @return The Value of this object as a BigDecimal.
     */
    BigDecimal toDecimal();
}
