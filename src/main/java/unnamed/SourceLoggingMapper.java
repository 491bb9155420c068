/*
 * Static helper that turns a payment source into its proto number for logging, with no remapping.
 */
package unnamed;

/** Maps where a payment started to the number its visual elements log. */
public final class SourceLoggingMapper {
    private SourceLoggingMapper() {}

    public static int toLoggedSource(PaymentSource source) {
        // A null source throws NullPointerException.
        return source.getNumber();
    }
}
