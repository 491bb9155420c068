package unnamed;

/** An amount of money in millionths of the currency's unit. */
public class MicrosAmount {
    public final long micros;
    public final CurrencyCode currency;

    public MicrosAmount(long micros, CurrencyCode currency) {
        this.micros = micros;
        this.currency = currency;
    }
}
