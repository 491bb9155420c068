/*
 * Turns any failure into an UNAVAILABLE call status; String.valueOf makes a null throwable give
 * the description "null" rather than throwing.
 */
package unnamed;

/** Call statuses for failures. */
public final class StatusUtil {
    private StatusUtil() {}

    /**
     * The status a call closes with after {@code throwable}: UNAVAILABLE, described by the
     * failure (its class and message).
     */
    public static CallStatus fromThrowable(Throwable throwable) {
        return CallStatus.UNAVAILABLE.withDescription(String.valueOf(throwable));
    }
}
