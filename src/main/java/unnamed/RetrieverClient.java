/*
 * Wraps the SMS API client for one call: startRetriever builds a single remote call with its
 * action, the SMS_RETRIEVER feature and a method key, and runs it through the inherited runTask.
 */
package unnamed;

import android.content.Context;

/**
 * The SMS Retriever client as the SMS listener uses it: {@link #startRetriever} starts listening
 * for one verification SMS, the same call the SMS retriever plugin makes.
 */
public final class RetrieverClient extends SmsApiClientImpl {
    public RetrieverClient(Context context) {
        super(context);
    }

    /** Starts the retriever; the task completes when the service accepted the request. */
    public PendingTask startRetriever() {
        TaskCallBuilder callBuilder = new TaskCallBuilder();
        callBuilder.execute = new RemoteCallAction(1);
        callBuilder.features = new ApiFeature[] {ApiFeatures.SMS_RETRIEVER};
        callBuilder.methodKey = 1567;
        return runTask(callBuilder.build());
    }
}
