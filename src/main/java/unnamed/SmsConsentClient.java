package unnamed;

import android.content.Context;

/**
 * Starts the SMS user-consent flow for messages from a sender. The consent service is not
 * available to the app, so the returned task fails at once.
 */
public final class SmsConsentClient {
    private final Context context;

    public SmsConsentClient(Context context) {
        this.context = context;
    }

    public PendingTask startConsent(String senderPhoneNumber) {
        PendingTask task = new PendingTask(() -> {
            throw new UnsupportedOperationException("SMS user consent is not available");
        });
        task.run();
        return task;
    }
}
