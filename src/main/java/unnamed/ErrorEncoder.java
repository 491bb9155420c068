/*
 * Builds a channel call's error reply by delegating to MessageUtils.wrapError, so it matches
 * ErrorCollector's output exactly.
 */
package unnamed;

import java.util.ArrayList;

/** The error reply of a channel call; see {@link MessageUtils#wrapError}. */
public final class ErrorEncoder {
    private ErrorEncoder() {}

    public static ArrayList encodeError(Throwable error) {
        return MessageUtils.wrapError(error);
    }
}
