package unnamed;

import j$.util.Objects;

import java.math.BigDecimal;

/** <p>A Value type represents a monetary value in micro-units of a currency.</p>
*   <p>All Values are immutable.</p>
*/
public
class MicroMoney implements Money
{

    private static final long serialVersionUID = 1L;

    /**
     * The Value as micro-units.
     */
    public
    final long micros;

    /**
     * The currency unit.
     */
    public
    final CurrencyUnit currency;

    /**
     * Instantiates a money Value.
     *
     * @param micros The value as micro-units of a currency.
     * @throws IllegalArgumentException Thrown when the currency is null.
     */
    protected
    MicroMoney(long micros, CurrencyUnit currency)
    {
        // Any long is accepted for micros, including zero and negative amounts; only a null
        // currency is rejected.
        if (currency == null)
        {
            throw new IllegalArgumentException();
        }

        this.micros = micros;
        this.currency = currency;
    }

    /**
     * Compares a money Value with another object by numeric value and currency.
     * <p> Decimals of the same value but a different scale count as equal.
     *
     * @param a The money Value.
     * @param b The object to compare with.
     * @return {@code true} if {@code b} is the same object, or a money Value of the same value and currency.
     */
    static
    boolean equalsMoney(Money a, Object b)
    {

        if (a == b)
        {
            return true;
        }
        if (b instanceof Money)
        {
            Money otherValue = (Money) b;

            // compareTo ignores scale, so 1.5 and 1.50 match. Currencies are enum constants, so
            // comparing references is enough. A null b fails instanceof and gives false.
            return a.toDecimal().compareTo(otherValue.toDecimal()) == 0 && a.getCurrency() == otherValue.getCurrency();
        }

        return false;
    }

    /**
     * Compares the valued amount and currency of this Value with another Value.
     *
     * @param otherValue The Value to compare with.
     * @return The value {@code 0} if this Value is valued equal to the argument Value; a value less than {@code 0} if this Value is valued numerically less than the argument Value; and a value greater than {@code 0} if this Value is valued numerically greater than the argument Value (signed comparison).
     **/
    @Override
    public
    int compareWith(Money otherValue)
    {
        return MoneyComparisons.compare(this, otherValue);
    }

    @Override
    public
    long getMicros()
    {
        return micros;
    }

    @Override
    public
    CurrencyUnit getCurrency()
    {
        return currency;
    }

    @Override
    public
    int compareTo(Object o)
    {
        // Throws ClassCastException when the argument is not a Money.
        return compareWith((Money) o);
    }

    @Override
    public
    BigDecimal toDecimal()
    {
        if (micros != 0)
        {
            // Six decimal places turn micros into units, e.g. 1500000 micros become 1.500000.
            BigDecimal decimal = Format.normalize(BigDecimal.valueOf(micros, 6));
            int i = decimal.scale();
            // A negative scale is raised to 0 so whole amounts keep plain digits. Raising a scale
            // never rounds, so setScale(0) cannot throw here.
            if (i < 0)
            {
                decimal = decimal.setScale(0);
            }

            return decimal;
        }
        else
        {
            // Every zero amount returns the same constant, whatever the currency.
            return BigDecimal.ZERO;
        }
    }

    /** <p>Checks for Value equality by numeric value and currency.</p>*/
    @Override
    public
    boolean equals(Object other)
    {
        return equalsMoney(this, other);
    }

    /** <p>A hash code based on the numeric value and currency.</p> */
    @Override
    public
    int hashCode()
    {
        // Equal Values always hold the same micros, so they produce the same decimal and hash
        // alike.
        return Objects.hash(toDecimal(), currency);
    }

    /**
     * Outputs this Value as a {@code String}.
     *
     * @return A {@code String} representation of this Value.
     */
    @Override
    public
    String toString()
    {
        String currency = this.currency.toString();
        // For example, 1500000 micros of USD print as "(1500000, micro-USD)".
        return "(" + micros + ", micro-" + currency + ")";
    }
}
