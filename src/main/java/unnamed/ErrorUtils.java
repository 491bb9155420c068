/*
 * Maps a failed people lookup to an int code by delegating to SetupHelper.classifyError, so both
 * always give the same code.
 */
package unnamed;

/** Error codes of failed people lookups. */
public final class ErrorUtils {
    private ErrorUtils() {}

    /**
     * The code a failure is reported under, as {@link SetupHelper#classifyError} sorts failures:
     * 5 timeout, 4 interrupted or cancelled, 3 security or unreadable storage, 2 unknown, and so on.
     */
    public static int toErrorCode(Throwable error) {
        return SetupHelper.classifyError(error);
    }
}
