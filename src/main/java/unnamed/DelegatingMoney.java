/*
 * Wraps a MicroMoneyValue built from the constructor's micros and currency, and forwards amount,
 * currency, decimal, ordering, hash and text to it. Equality goes through MicroMoney.equalsMoney,
 * so it matches any Money of the same decimal value and currency, whatever its class.
 */
package unnamed;

import java.math.BigDecimal;
import java.util.Map;

public final
class DelegatingMoney implements Money
{
    public static final int ZERO;
    private static final long serialVersionUID = 2L;
    final Money delegate;

    static
    {
        ZERO = 0;
        // Reading the table makes sure the zero amounts are initialized.
        Map<CurrencyUnit, Money> zeros = CurrencyZeroAmounts.zeroByCurrency;
    }

    public
    DelegatingMoney(long micros, CurrencyUnit unit)
    {
        ((Boolean) DebugFlags.checkMicros.value).booleanValue();

        delegate = new MicroMoneyValue(micros, unit);
    }


    @Override
    public final int compareWith(Money otherValue)
    {
        throw null ;
    }

    @Override
    public final long getMicros()
    {
        ((Boolean) DebugFlags.checkValue.value).booleanValue();

        // The delegate is final and only ever set to a MicroMoneyValue, so this cast holds and
        // reads the field directly.
        return ((MicroMoney) delegate).micros;
    }

    @Override
    public final CurrencyUnit getCurrency()
    {
        return ((MicroMoney) delegate).currency;
    }

    @Override
    public final int compareTo(Object obj)
    {
        return MoneyComparisons.compare(delegate, ((Money) obj));
    }

    @Override
    public final BigDecimal toDecimal()
    {
        return delegate.toDecimal();
    }

    @Override
    public final boolean equals(Object obj)
    {
        return MicroMoney.equalsMoney(this, obj);
    }

    @Override
    public final int hashCode()
    {
        // The delegate hashes its normalized decimal and currency, which keeps this in step with
        // equalsMoney.
        return delegate.hashCode();
    }

    @Override
    public final String toString()
    {
        return delegate.toString();
    }
}
