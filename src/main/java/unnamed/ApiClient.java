package unnamed;

import android.content.Context;

/**
 * Base of the Play services API clients: the context, the activity (if any), the API, its options
 * and the client settings. Without a connected Play services client, executed requests fail.
 */
public class ApiClient extends gsd {
    public final Context context;
    public final Object activity;
    public final Object api;
    public final Object options;
    public final Object settings;
    /** Queues the API calls made through this client; they go to Play services, absent here. */
    public final ApiDispatcher dispatcher = new ApiDispatcher() {
        @Override
        public void enqueue(Object call) {
            enqueuedCalls.add(call);
        }
    };
    /** The calls queued through {@link #dispatcher}, oldest first. */
    public final java.util.List<Object> enqueuedCalls = new java.util.ArrayList<>();

    public ApiClient(Context context, Object activity, Object api, Object options, Object settings) {
        super(context);
        this.context = context;
        this.activity = activity;
        this.api = api;
        this.options = options;
        this.settings = settings;
    }

    /** Runs the request; the task fails because the API is not available here. */
    public PendingTask execute(Object request) {
        PendingTask task = new PendingTask(() -> {
            throw new IllegalStateException("API " + api + " is not available for request " + request);
        });
        task.run();
        return task;
    }

    /**
     * Runs the request as a call of the given kind (0 for a read, 1 for a write); both kinds run
     * the same way here.
     */
    public PendingTask execute(int kind, Object request) {
        return execute(request);
    }
}
