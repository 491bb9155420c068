/*
 * Static helpers for pay messages: a null check run before a message goes into a request, and the
 * mapping from a provider number to its code.
 */
package unnamed;

/** Checks and enum codes of pay messages. */
public final class PayProtoUtils {
    private PayProtoUtils() {}

    /** A message built for a request must not be null. */
    public static void prepare(Object message) {
        Checks.checkNotNull(message);
    }

    /**
     * Code of an e-money provider (numbers 0 to 15); see {@link ObjectUtils#forNumber(int, int)}.
     */
    public static int providerNumber(int number) {
        return ObjectUtils.forNumber(number, 16);
    }
}
