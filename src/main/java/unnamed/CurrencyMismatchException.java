package unnamed;

/**
 * Thrown when two money Values do not have the same currency.
 *
 */
public final
class CurrencyMismatchException extends ClassCastException
{
    /**
     * Constructs the exception with a message.
     *
     * @param thisCurrency  The left-hand side, or "main" currency (left of the comparison)
     * @param otherCurrency The right-hand side, or "other" currency (right of the comparison)
     */
    public
    CurrencyMismatchException(final CurrencyUnit thisCurrency, final CurrencyUnit otherCurrency)
    {
        // Being a ClassCastException, this is caught by existing ClassCastException handlers. A
        // null currency here throws NullPointerException.
        super("Currency mismatch: " + thisCurrency.toString() + " != " + otherCurrency.toString());
    }
}
