/*
 * One object plays two roles: a chainable record of event type, status and error written as a
 * warning log, and a holder of the measurement service's config and client that attach installs.
 * checkInitialized fails until attach has set both values, and assertOnWorkerThread rejects calls
 * on the main thread.
 */
package unnamed;

import android.util.Log;

/** Records one suggestion event: its type, status code and error, logged under the request's context. */
public final class EventRecorder {
    private final Object timerFactory;
    private final Object logContext;
    private int eventType;
    private int statusCode;
    private Throwable error;

    public EventRecorder(Object timerFactory, Object logContext) {
        this.timerFactory = timerFactory;
        this.logContext = logContext;
    }

    public EventRecorder setEventType(int eventType) {
        this.eventType = eventType;
        return this;
    }

    public EventRecorder setStatusCode(int statusCode) {
        this.statusCode = statusCode;
        return this;
    }

    public EventRecorder setError(Throwable error) {
        this.error = error;
        return this;
    }

    public void record() {
        // Written at warn level; a null error logs the message without a stack trace.
        Log.w("SuggestionEvent", "event " + eventType + " status " + statusCode + " in " + logContext, error);
    }

    /** Records a count for a key and value. */
    public void record(long count, Object key, Object value) {
        // Logged at debug level under the same tag; it neither reads nor changes the fields the
        // setters fill.
        Log.d("SuggestionEvent", key + "=" + value + " x" + count);
    }

    /** The measurement service's config and client, set by {@link #attach}. */
    private volatile ServiceConfig config;
    /**
     * volatile so that values attach sets on one thread are seen by readers on others.
     */
    private volatile RemoteServiceClient serviceClient;

    /** Connects the recorder to the measurement service; until then it is not initialized. */
    public void attach(ServiceConfig config, RemoteServiceClient serviceClient) {
        // The two writes are separate, so a reader between them can see config set while the
        // client is still null; checkInitialized therefore tests both.
        this.config = config;
        this.serviceClient = serviceClient;
    }

    /** Fails when called on the main thread. */
    public void assertOnWorkerThread() {
        // Compares the calling thread's looper with the main one; a thread with no looper gets
        // null and passes the check.
        if (android.os.Looper.myLooper() == android.os.Looper.getMainLooper()) {
            throw new IllegalStateException("This call must run on the worker thread");
        }
    }

    /** Fails before {@link #attach} connected the recorder to the measurement service. */
    public void checkInitialized() {
        // Missing either value fails, for example after attach was called with a null client.
        if (config == null || serviceClient == null) {
            throw new IllegalStateException("Not initialized");
        }
    }

    /** The measurement service's config. */
    public ServiceConfig getConfig() {
        // Returns null before attach, because no check is made here.
        return config;
    }

    /** The client of the measurement service. */
    public RemoteServiceClient getServiceClient() {
        return serviceClient;
    }
}
