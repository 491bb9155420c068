/*
 * Two names for the same call: both return what MessageUtils.wrapError builds for the throwable,
 * so either can be used.
 */
package unnamed;

import java.util.ArrayList;

/** Error replies of channel calls; see {@link MessageUtils#wrapError}. */
public final class ReplyErrors {
    private ReplyErrors() {}

    public static ArrayList wrap(Throwable error) {
        return MessageUtils.wrapError(error);
    }

    public static ArrayList wrapError(Throwable error) {
        return MessageUtils.wrapError(error);
    }
}
