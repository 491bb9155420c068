/*
 * Static wrappers over ObjectUtils: two number conversions and two logging entry points that share
 * one logWithCause.
 */
package unnamed;

/** Enum number conversions of the pay and GrowthKit plugins, and failure logging. */
public final class CommonUtil {
    private CommonUtil() {}

    /** The proto number of a status code (3 present, 4 absent, ...). */
    public static int toEnumValue(int code) {
        return ObjectUtils.numberOf(code);
    }

    /** The code of a user action number sent by the UI (numbers 0 to 7). */
    public static int toUserAction(int number) {
        return ObjectUtils.forNumber(number, 8);
    }

    public static void logAtSite(Object log, String message, String className, String method,
            char line, String file, Throwable cause) {
        ObjectUtils.logWithCause(log, message, className, method, line, file, cause);
    }

    public static void logWithCause(Object log, String message, Throwable cause) {
        // The short form passes null for the class, method and file and the char '\0' for the
        // line, for callers with no source site.
        ObjectUtils.logWithCause(log, message, null, null, '\0', null, cause);
    }
}
