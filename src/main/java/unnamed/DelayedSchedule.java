/*
 * Holds a one-shot delayed job until an EventSink is supplied. schedule() then submits a wrapper
 * to the holder's scheduled executor after delay in unit, and caseId decides which wrapper is
 * used.
 */
package unnamed;

import java.util.concurrent.Callable;
import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.TimeUnit;

public final class DelayedSchedule implements Scheduler2 {
    private final int caseId;
    public final ExecutorHolder executor;
    public final Object task;
    public final long delay;
    public final TimeUnit unit;

    /**
     * caseId is read only by schedule(). Zero selects the DispatchTask3 hand-off; any other value
     * casts task to Callable.
     */
    public DelayedSchedule(ExecutorHolder executorHolder, Object obj, long j, TimeUnit timeUnit, int i) {
        this.caseId = i;
        this.executor = executorHolder;
        this.task = obj;
        this.delay = j;
        this.unit = timeUnit;
    }

    @Override
    public final ScheduledFuture schedule(EventSink eventSink) {
        ScheduledFuture schedule;
        if (this.caseId != 0) {
            schedule = this.executor.scheduledExecutor.schedule(new MultiTaskCallable(this.executor, (Callable) this.task, eventSink, 12), this.delay, this.unit);
        } else {
            // Through the char[] constructor, executor becomes second, task third and eventSink
            // first. Case 0 then re-submits task to the holder's plain executor when the delay
            // expires.
            schedule = this.executor.scheduledExecutor.schedule(new DispatchTask3((Object) this.executor, this.task, (Object) eventSink, 0, (char[]) null), this.delay, this.unit);
        }
        return schedule;
    }
}
