package unnamed;

/** A micros amount given by the caller (as opposed to the shared zero amount of a currency). */
public final class FixedMicrosAmount extends MicrosAmount {
    public FixedMicrosAmount(long micros, CurrencyCode currency) {
        super(micros, currency);
    }
}
