/*
 * Builds, at class load, one zero-valued DelegatingMoney for each CurrencyUnit constant, looked up
 * by currency.
 */
package unnamed;

import java.util.EnumMap;
import java.util.Map;

public final
class CurrencyZeroAmounts
{

    public static final Map<CurrencyUnit, Money> zeroByCurrency = new EnumMap<>(CurrencyUnit.class);

    static
    {
        for (CurrencyUnit c : CurrencyUnit.values())
        {
            zeroByCurrency.put(c, new DelegatingMoney(0, c));
        }
    }
}
