/*
 * Maps lookup outcomes to result codes and joins value and label text. Every method is static and
 * the class has no fields, so an instance carries no state.
 */
package unnamed;

import java.util.concurrent.CancellationException;

/**
 * Configuration of the survey and lookup clients, with the rules that turn a lookup outcome into
 * a {@link ResultCode}: a cancellation is CANCELLED, any other failure FAILED_UNKNOWN, and a
 * success SUCCESS or NO_RESULTS by whether it returned anything.
 */
public class SurveyConfig {
    /** The result code of a failed lookup. */
    public static ResultCode fromThrowable(Throwable throwable) {
        return throwable instanceof CancellationException ? ResultCode.CANCELLED : ResultCode.FAILED_UNKNOWN;
    }

    /** Same as {@link #fromThrowable(Throwable)}. */
    public static ResultCode toResultCode(Throwable throwable) {
        return fromThrowable(throwable);
    }

    /** The result code of a lookup that found {@code totalCount} items and returned {@code resultCount}. */
    public static ResultCode forResults(int totalCount, int resultCount) {
        // A count above zero on either side is enough for SUCCESS: (0, 3) and (5, 0) both succeed,
        // and only (0, 0) or negative counts give NO_RESULTS.
        return totalCount > 0 || resultCount > 0 ? ResultCode.SUCCESS : ResultCode.NO_RESULTS;
    }

    /**
     * Joins a value and its label into one setting text, the value first ("1500" and "ms" give
     * "1500ms"); {@code capacity} is the expected length of the text.
     */
    public static String format(String value, String label, int capacity) {
        StringBuilder text = new StringBuilder(capacity);
        text.append(value);
        // A null label adds nothing, so ("1500", null) gives "1500"; a null value is appended as
        // the text "null".
        if (label != null) {
            text.append(label);
        }
        return text.toString();
    }
}
