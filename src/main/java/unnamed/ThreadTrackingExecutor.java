/*
 * The tracker field is public, mutable and has no default, so it stays null until someone assigns
 * it a Tracker.
 */
package unnamed;

/**
 * Runs tasks while telling its tracker which thread is busy: {@link Tracker#onTaskStart} before a
 * task and {@link Tracker#onTaskEnd} after it, with the thread's id.
 */
public final class ThreadTrackingExecutor {
    /** Hears when a thread starts and ends a task. */
    public interface Tracker {
        void onTaskStart(long threadId);

        void onTaskEnd(long threadId);
    }

    public Tracker tracker;
}
