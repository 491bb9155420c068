/*
 * A synchronized map from each startup event to the elapsed-realtime milliseconds when its timer
 * started.
 */
package unnamed;

import android.os.SystemClock;

import java.util.EnumMap;
import java.util.Map;

/**
 * The running startup timers of a screen, one per {@link StartupEvent}: a timer started again
 * starts over; a cancelled one records nothing.
 */
public final class StartupTimers {
    private final Map<StartupEvent, Long> started = new EnumMap<>(StartupEvent.class);

    public synchronized void start(StartupEvent event) {
        // put replaces an earlier start: starting at 100 and again at 250 leaves 250.
        started.put(event, SystemClock.elapsedRealtime());
    }

    public synchronized void cancel(StartupEvent event) {
        // Cancelling an event that is not running has no effect.
        started.remove(event);
    }

    public synchronized boolean isRunning(StartupEvent event) {
        return started.containsKey(event);
    }
}
