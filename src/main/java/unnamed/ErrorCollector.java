/*
 * Turns a throwable into a channel call's error reply by handing it unchanged to
 * MessageUtils.wrapError.
 */
package unnamed;

import java.util.ArrayList;

/** The error reply of a channel call; see {@link MessageUtils#wrapError}. */
public final class ErrorCollector {
    private ErrorCollector() {}

    public static ArrayList collect(Throwable error) {
        return MessageUtils.wrapError(error);
    }
}
