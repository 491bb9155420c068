/*
 * Mapper step that returns its input unchanged and logs, at verbose level, the milliseconds
 * elapsed since a start time taken from the elapsed-realtime clock.
 */
package unnamed;

import android.os.SystemClock;

/** Passes a processed event's result on, logging how long processing took. */
public final class ProcessingTimeRecorder implements Mapper {
    private static final Logger2 LOG = Logger2.forClassName("com/google/android/libraries/internal/growth/growthkit/internal/promotions/impl/PromotionsManagerImpl");

    public final PromotionsManager manager;
    private final long startElapsedRealtime;
    public final long eventTime;

    public ProcessingTimeRecorder(PromotionsManager manager, long startElapsedRealtime, long eventTime) {
        this.manager = manager;
        this.startElapsedRealtime = startElapsedRealtime;
        this.eventTime = eventTime;
    }

    @Override
    public Object apply(Object result) {
        // The start must also come from elapsedRealtime, which wall-clock changes do not move:
        // start 10 000 and now 10 250 logs 250 ms.
        LOG.atVerbose().log("Event processed in %d ms.", SystemClock.elapsedRealtime() - startElapsedRealtime);
        return result;
    }
}
