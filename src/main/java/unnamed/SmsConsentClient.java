/*
 * Offers one request, startConsent, which needs a context and returns a task that has already run
 * with a null result; the sender number is not read.
 */
package unnamed;

import android.content.Context;

/**
 * Starts the SMS user-consent flow for messages from a sender (Play services' SMS Retriever user
 * consent). Play services is a separate app on a phone; here it accepts the request at once, and
 * the next matching SMS reaches the app as the SMS_RETRIEVED broadcast it sends (status and
 * consent intent as extras), which the consent plugin's receiver takes.
 */
public final class SmsConsentClient {
    private final Context context;

    public SmsConsentClient(Context context) {
        this.context = context;
    }

    /** A null sender means any sender. The task succeeds once the request is accepted. */
    public PendingTask startConsent(String senderPhoneNumber) {
        if (context == null) {
            // A null context fails here, at the call, rather than inside the returned task.
            throw new IllegalStateException("SMS consent needs a context");
        }
        PendingTask task = new PendingTask(() -> null);
        task.run();
        return task;
    }
}
