/*
 * Static-only helper that passes an error straight to MessageUtils.wrapError and returns the list
 * it gives.
 */
package unnamed;

import java.util.ArrayList;

/** The error reply of a channel call; see {@link MessageUtils#wrapError}. */
public final class SmsConsentErrors {
    private SmsConsentErrors() {}

    public static ArrayList wrapError(Throwable error) {
        return MessageUtils.wrapError(error);
    }
}
