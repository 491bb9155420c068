package unnamed;

import android.content.Context;

/**
 * The SMS Retriever client of the app. The retriever runs inside Play services, which this host
 * does not bind here, so each call's task fails with an "API unavailable" error.
 */
public class SmsApiClientImpl implements SmsApiClient {
    private final Context context;

    public SmsApiClientImpl(Context context) {
        this.context = context;
    }

    @Override
    public PendingTask runTask(TaskCallBuilder call) {
        PendingTask task = new PendingTask(() -> {
            throw new IllegalStateException("API_UNAVAILABLE: SmsRetriever (method " + call.methodKey + ")");
        });
        task.run();
        return task;
    }
}
