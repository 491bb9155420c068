/*
 * Implements runTask by checking for a context and then returning a task that has already run with
 * a null result, whatever call is passed.
 */
package unnamed;

import android.content.Context;

/**
 * The SMS Retriever client of the app. The retriever runs inside Play services, a separate app on
 * a phone: here it accepts each start request at once, and the verification SMS then reaches the
 * app as the SMS_RETRIEVED broadcast Play services sends (status and message as extras).
 */
public class SmsApiClientImpl implements SmsApiClient {
    private final Context context;

    public SmsApiClientImpl(Context context) {
        this.context = context;
    }

    @Override
    public PendingTask runTask(TaskCallBuilder call) {
        if (context == null) {
            // The call's methodKey goes into the message so the failing request can be told apart.
            throw new IllegalStateException("SmsRetriever needs a context (method " + call.methodKey + ")");
        }
        PendingTask task = new PendingTask(() -> null);
        // The task is run before it is returned, so callers receive it already finished.
        task.run();
        return task;
    }
}
