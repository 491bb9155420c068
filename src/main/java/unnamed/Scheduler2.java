/*
 * Starts deferred work wired to an EventSink and returns its ScheduledFuture.
 */
package unnamed;

import java.util.concurrent.ScheduledFuture;

interface Scheduler2 {
    ScheduledFuture schedule(EventSink eventSink);
}
