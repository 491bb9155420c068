/*
 * Holds the upload components and a dedicated worker thread, and logs the outcome of upload and
 * fetch responses. The constructor starts a HandlerThread named Measurement Worker and keeps a
 * Handler on its looper. The components are public fields that stay null until assigned, and
 * getDatabase and getPreferenceStore throw until then. The response handlers refuse the main
 * thread, classify each response with isSuccess and only log it; engagement time adds up across
 * calls until it is flushed.
 */
package unnamed;

import android.content.Context;
import android.os.Handler;
import android.os.HandlerThread;
import android.os.Looper;
import java.util.List;
import java.util.Map;

/**
 * Measurement upload controller. It owns the upload components (database, preferences,
 * scheduler, policy, worker, queue), which are built on its worker thread, tracks whether the app
 * is in the background, and handles the responses of upload requests.
 */
public class UploadController {
    private static final String TAG = "Measurement";

    public final Context context;
    public final ServiceConfig config;
    /** The host of the measurement service, when one is attached. */
    public ServiceHost host;
    public final ElapsedTimer engagementTimer;

    public UploadMonitor monitor;
    public LocalDatabase database;
    public PreferenceStore preferences;
    public UploadScheduler scheduler;
    public UploadPolicy policy;
    public UploadWorker worker;
    public UploadQueue queue;
    public int startedComponents;
    public int expectedComponents;
    public volatile boolean initialized;

    private final AdsContext.Logger logger = new AdsContext.Logger(TAG);
    private final ConfigComponent configComponent = new ConfigComponent();
    private final EventRecorder eventRecorder;
    private final Handler workerThread;
    private volatile boolean backgrounded;
    private long engagementMillis;

    public UploadController(Context context, ServiceConfig config, ElapsedTimer engagementTimer) {
        this.context = context;
        this.config = config;
        this.engagementTimer = engagementTimer;
        this.eventRecorder = new EventRecorder(engagementTimer, TAG);
        HandlerThread thread = new HandlerThread("Measurement Worker");
        // The thread must be started before getLooper(), which returns null for a thread that is
        // not running; once started, getLooper waits until the looper is ready.
        thread.start();
        this.workerThread = new Handler(thread.getLooper());
    }

    /** Fails when called on the main thread. */
    public void checkOnWorkerThread() {
        // Only the main looper is rejected; any other thread passes, including one with no looper,
        // where myLooper() is null.
        if (Looper.myLooper() == Looper.getMainLooper()) {
            throw new IllegalStateException("This call must run on the worker thread");
        }
    }

    /** Same as {@link #checkOnWorkerThread()}. */
    public void assertOnWorkerThread() {
        checkOnWorkerThread();
    }

    public ConfigComponent getConfigComponent() {
        return configComponent;
    }

    public ServiceConfig getConfig() {
        return config;
    }

    public AdsContext.Logger getLogger() {
        return logger;
    }

    /** The database; fails before the controller is initialized. */
    public LocalDatabase getDatabase() {
        // Throws instead of returning null, so a call made before the components are assigned
        // fails at once, at the call site.
        if (database == null) {
            throw new IllegalStateException("Upload Component not created");
        }
        return database;
    }

    public PreferenceStore getPreferenceStore() {
        if (preferences == null) {
            throw new IllegalStateException("Upload Component not created");
        }
        return preferences;
    }

    public EventRecorder getEventRecorder() {
        return eventRecorder;
    }

    /** The handler of the worker thread the components run on. */
    public Handler getWorkerThread() {
        return workerThread;
    }

    /** The wall clock the controller reads times from. */
    public java.time.Clock getClock() {
        // Returns a new UTC system clock on each call; it reads wall time, which jumps if the
        // device clock is changed.
        return java.time.Clock.systemUTC();
    }

    public void setBackgrounded(boolean backgrounded) {
        // The field is volatile, so a value set on the main thread is seen by the worker without
        // locking.
        this.backgrounded = backgrounded;
    }

    public boolean isBackgrounded() {
        return backgrounded;
    }

    /** Adds the engaged time since the last record; the flags tell whether the app is active. */
    public void recordEngagement(boolean foreground, boolean force, long elapsedMillis) {
        // Negative elapsed times count as zero. Example: calls with 300 and then 200 ms in the
        // foreground log 300 and then 500, and a further call with foreground false logs the
        // running total before the total is reset.
        engagementMillis += Math.max(0L, elapsedMillis);
        logger.verbose.log("Recording user engagement, ms", engagementMillis);
        // Time keeps adding up only while in the foreground and not forced; either condition
        // resets the total to 0 after it has been logged.
        if (!foreground || force) {
            engagementMillis = 0L;
        }
    }

    /** Starts processing queued uploads, once initialized. */
    public void startProcessing() {
        checkOnWorkerThread();
        // initialized is volatile, so a value set on another thread is seen here; when it is false
        // the call only logs an error and returns.
        if (!initialized) {
            logger.error.log("Upload controller not initialized");
            return;
        }
        logger.debug.log("Upload processing started");
    }

    /** Handles the response of one pending upload. */
    public void handleUploadResponse(String appId, int statusCode, Throwable error, byte[] response,
            PendingUpload upload) {
        checkOnWorkerThread();
        if (isSuccess(statusCode, error)) {
            // response may be null on success, and its size is then logged as 0.
            logger.verbose.log("Successful upload. Got network response. code, size", statusCode, response == null ? 0 : response.length);
        } else {
            logger.warning.log("Network upload failed. Will retry later. appId, status, error", appId, statusCode, error);
        }
    }

    /** Handles the response of a batch upload of {@code items}. */
    public void handleBatchResponse(boolean batch, int statusCode, Throwable error, byte[] response,
            String appId, List items) {
        checkOnWorkerThread();
        // A null item list is logged as a count of 0.
        int count = items == null ? 0 : items.size();
        if (isSuccess(statusCode, error)) {
            logger.verbose.log("Batch upload succeeded. appId, count", appId, count);
        } else {
            logger.warning.log("Batch upload failed. Will retry later. appId, status, error", appId, statusCode, error);
        }
    }

    /** Handles the response of a configuration or other single request. */
    public void handleResponse(String source, int statusCode, Throwable error, byte[] response, Map headers) {
        checkOnWorkerThread();
        if (isSuccess(statusCode, error)) {
            logger.verbose.log("Fetched response. source, code", source, statusCode);
        } else {
            logger.warning.log("Fetch failed. source, status, error", source, statusCode, error);
        }
    }

    private static boolean isSuccess(int statusCode, Throwable error) {
        // Success needs both no error and one of 200, 204 or 304; for example, 200 with an
        // exception counts as a failure, as does a 201 with no error.
        return error == null && (statusCode == 200 || statusCode == 204 || statusCode == 304);
    }
}
