package unnamed;

/** This is the actual immutable value. */
final
class MicroMoneyValue extends MicroMoney
{

    private static final long serialVersionUID = 1L;

    /**
     * The only available constructor.
     *
     * @param micros   The value as micro-units of a currency.
     * @param currency The ISO 4217 currency.
     * @throws IllegalArgumentException Thrown when the currency is null.
     */
    public
    MicroMoneyValue(final long micros, final CurrencyUnit currency)
    {
        // A null currency is rejected by the superclass with IllegalArgumentException.
        super(micros, currency);
    }
}
