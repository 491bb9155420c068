/*
 * Turns a throwable into a channel error reply by passing it unchanged to MessageUtils.wrapError.
 */
package unnamed;

import java.util.ArrayList;

/** The error reply of a channel call; see {@link MessageUtils#wrapError}. */
public final class SecureDisplayErrors {
    private SecureDisplayErrors() {}

    public static ArrayList wrapError(Throwable error) {
        return MessageUtils.wrapError(error);
    }
}
