/*
 * Static helpers for the wall clock and for turning tasks into listenable futures. now and instant
 * both read System.currentTimeMillis, so their results have millisecond precision.
 */
package unnamed;

import java.time.Instant;
import java.util.concurrent.TimeUnit;

/** The system wall clock. */
public class Clock {
    /** The current instant. */
    public static Instant now() {
        return Instant.ofEpochMilli(System.currentTimeMillis());
    }

    /** The thread filter that selects one account's threads (the account itself); see {@link ThreadSelector}. */
    public static Object forAccount(Account2 account) {
        return account;
    }

    /** Same as {@link #now()}. */
    public static Instant instant() {
        return now();
    }

    /** The current time since the epoch, in {@code unit}. */
    public long currentTime(TimeUnit unit) {
        // convert truncates toward zero, so asking for SECONDS drops the leftover milliseconds;
        // for example, 1,500 ms gives 1.
        return unit.convert(System.currentTimeMillis(), TimeUnit.MILLISECONDS);
    }

    /** A listenable future that completes with {@code task}'s result or failure. */
    public static jib toFuture(Task task) {
        return TaskFutures.toFuture(task);
    }

    /** Same as {@link #toFuture}, for a Play services API task (a {@link PendingTask}). */
    public static jib fromTask(ApiTask task) {
        // The cast requires task to also be a Task, or it throws ClassCastException; the future
        // itself comes from TaskFutures.toFuture.
        return toFuture((Task) task);
    }
}
