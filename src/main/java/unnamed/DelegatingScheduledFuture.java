/*
 * Adapts a Scheduler2 into a BaseFuture that is also a ScheduledFuture. Construction starts the
 * scheduling with an EventSink bound to this future. Delay queries, ordering and cancellation are
 * forwarded to the executor's returned future.
 */
package unnamed;

import java.util.concurrent.Delayed;
import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.TimeUnit;

final class DelegatingScheduledFuture extends BaseFuture implements ScheduledFuture {
    private final ScheduledFuture delegate;

    public DelegatingScheduledFuture(Scheduler2 scheduler) {
        this.delegate = scheduler.schedule(new EventSink(this));
    }

    @Override
    public final int compareTo(Object other) {
        return this.delegate.compareTo((Delayed) other);
    }

    @Override
    protected final void interruptTask() {
        Object value = this.value;
        // The task is interrupted only when the stored value is a CancelledValue flagged
        // interrupted; otherwise the delegate is cancelled without interruption.
        boolean z = value instanceof CancelledValue && ((CancelledValue) value).interrupted;
        this.delegate.cancel(z);
    }

    @Override
    public final long getDelay(TimeUnit timeUnit) {
        return this.delegate.getDelay(timeUnit);
    }
}
