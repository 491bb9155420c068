/*
 * Two null checks: isNullOrEmpty treats null as empty, and nullToEmpty turns null into "".
 */
package unnamed;

/** Null-safe string checks. */
public final class StringChecks {
    private StringChecks() {}

    public static boolean isNullOrEmpty(String value) {
        return value == null || value.isEmpty();
    }

    public static String nullToEmpty(String value) {
        return value == null ? "" : value;
    }
}
