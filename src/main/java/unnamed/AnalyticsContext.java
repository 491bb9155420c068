/*
 * Holds one process-wide analytics state, created lazily by getInstance and shared by every
 * caller. Hits wait in an in-memory deque after sendHit until dispatchLocalHits empties it and
 * adds their number to a running total. The pending and dispatched counts read that same state.
 * Every hit method synchronizes on the instance, so callers on any thread, including the single
 * dispatch worker, see consistent counts.
 */
package unnamed;

import android.content.Context;
import java.util.ArrayDeque;
import java.util.Deque;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * The process-wide analytics state: its logger, the worker that dispatches, and the hits kept
 * locally until the next dispatch.
 */
public final class AnalyticsContext {
    /**
     * Volatile so the double-checked locking in getInstance never hands out a half-built instance.
     */
    private static volatile AnalyticsContext instance;

    public final Context context;
    private final AnalyticsLogger logger = new AnalyticsLogger();
    /**
     * A single worker thread means queued dispatch tasks run one at a time, in submission order.
     * The thread is a daemon, so it does not keep the process alive on its own.
     */
    private final ExecutorService executor = Executors.newSingleThreadExecutor(runnable -> {
        Thread thread = new Thread(runnable, "GAThread");
        thread.setDaemon(true);
        return thread;
    });
    private final Deque<String> localHits = new ArrayDeque<>();
    /**
     * Running total of hits dispatched since the process started. It is read and written only
     * inside synchronized methods.
     */
    private int dispatchedCount;

    private AnalyticsContext(Context context) {
        this.context = context;
    }

    /** The one instance of the application that {@code context} belongs to. */
    public static AnalyticsContext getInstance(Context context) {
        // The first check skips the lock once the instance exists. The second check, under the
        // class lock, stops two racing first callers from each building one.
        if (instance == null) {
            synchronized (AnalyticsContext.class) {
                if (instance == null) {
                    // The application context is kept rather than the caller's, so the long-lived
                    // singleton does not hold on to an activity or service context.
                    instance = new AnalyticsContext(context.getApplicationContext());
                }
            }
        }
        return instance;
    }

    public AnalyticsLogger getLogger() {
        return logger;
    }

    /** The worker thread that dispatch runs on. */
    public ExecutorService getExecutor() {
        return executor;
    }

    /** Keeps a hit locally until the next dispatch. */
    public synchronized void sendHit(String hit) {
        localHits.addLast(hit);
    }

    /** Hands every locally kept hit on, oldest first; returns how many went. */
    public synchronized int dispatchLocalHits() {
        // Counts before clearing, so the result is the number of hits that were waiting. For
        // example, three pending hits give a return of 3, leave none pending and raise the
        // dispatched total by 3.
        int count = localHits.size();
        localHits.clear();
        dispatchedCount += count;
        return count;
    }

    /** Hits still kept locally. */
    public synchronized int pendingHitCount() {
        return localHits.size();
    }

    /** Hits dispatched since the process started. */
    public synchronized int dispatchedHitCount() {
        return dispatchedCount;
    }
}
