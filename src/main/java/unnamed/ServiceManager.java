/*
 * Subclasses implement sendToService; the base keeps the connection in the public service field
 * and checks that calls run on the worker looper given at construction. It also stamps the
 * wall-clock time of each flush. Connection state is only the service reference: isConnected reads
 * it and disconnect clears it.
 */
package unnamed;

import android.os.Looper;

/**
 * Client side of the measurement service connection: holds the bound {@link RemoteService},
 * sends payloads to it and tracks whether queued work needs flushing. The concrete manager knows
 * how each payload kind is sent.
 */
public abstract class ServiceManager implements AdsContext {
    /** The bound service, or null while disconnected. */
    public RemoteService service;
    private final AdsContext.Logger logger = new AdsContext.Logger("Measurement");
    private final ConfigHelper helper;
    private final Looper workerLooper;
    private long lastFlushMillis;

    protected ServiceManager(ConfigHelper helper, Looper workerLooper) {
        this.helper = helper;
        this.workerLooper = workerLooper;
    }

    /** Sends one payload (or null for the default one) for the request to the service. */
    public abstract void sendToService(RemoteService service, Object payload, RequestInfo requestInfo);

    @Override
    public AdsContext.Logger logger() {
        return logger;
    }

    @Override
    public void checkReady() {
        checkThread();
    }

    /** The configuration of the measurement client. */
    public ConfigHelper getHelper() {
        return helper;
    }

    /** Throws unless called on the worker thread. */
    public void checkThread() {
        // Compares loopers by identity, so a thread with no looper, or with any other looper,
        // fails the check; checkReady relies on this.
        if (Looper.myLooper() != workerLooper) {
            throw new IllegalStateException("This call must run on the worker thread");
        }
    }

    public boolean isConnected() {
        return service != null;
    }

    /** Drops the service connection. */
    public void disconnect() {
        // Clearing the reference is the whole disconnect; nothing is unbound here.
        service = null;
    }

    /** Records that everything sent so far has been handed to the service. */
    public void flush() {
        // Each call overwrites the previous stamp; no queued data is touched by this method.
        lastFlushMillis = System.currentTimeMillis();
    }

    /** Time of the last {@link #flush()}, in milliseconds since the epoch, or 0. */
    public long lastFlushMillis() {
        return lastFlushMillis;
    }
}
