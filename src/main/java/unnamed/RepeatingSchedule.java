/*
 * Holds a periodic job until an EventSink is supplied. schedule() uses fixed-delay timing when
 * caseId is zero and fixed-rate timing otherwise, both on the holder's scheduled executor with
 * initialDelay, period and unit.
 */
package unnamed;

import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.TimeUnit;

public final class RepeatingSchedule implements Scheduler2 {
    private final int caseId;
    public final ExecutorHolder executor;
    public final Runnable task;
    public final long initialDelay;
    public final long period;
    public final TimeUnit unit;

    public RepeatingSchedule(ExecutorHolder executorHolder, Runnable runnable, long j, long j2, TimeUnit timeUnit, int i) {
        this.caseId = i;
        this.executor = executorHolder;
        this.task = runnable;
        this.initialDelay = j;
        this.period = j2;
        this.unit = timeUnit;
    }

    @Override
    public final ScheduledFuture schedule(EventSink eventSink) {
        ScheduledFuture scheduleWithFixedDelay;
        if (this.caseId != 0) {
            // Each tick runs DispatchTask3 case 3 (fixed rate) or case 2 (fixed delay), which only
            // re-submits task to the holder's plain executor. Under fixed delay, the gap is
            // therefore counted from the end of that hand-off, not from the end of task.
            scheduleWithFixedDelay = this.executor.scheduledExecutor.scheduleAtFixedRate(new DispatchTask3((Object) this.executor, (Object) this.task, (Object) eventSink, 3, (char[]) null), this.initialDelay, this.period, this.unit);
        } else {
            scheduleWithFixedDelay = this.executor.scheduledExecutor.scheduleWithFixedDelay(new DispatchTask3((Object) this.executor, (Object) this.task, (Object) eventSink, 2, (char[]) null), this.initialDelay, this.period, this.unit);
        }
        return scheduleWithFixedDelay;
    }
}
