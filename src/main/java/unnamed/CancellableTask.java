/*
 * Mirrors a successful cancel into a public flag; a cancel that Task refuses leaves the flag
 * unchanged.
 */
package unnamed;

/** Task that records whether it was cancelled in {@link #canceled}. */
public class CancellableTask<T> extends Task<T> {
    /** Whether the task was cancelled. */
    public boolean canceled;

    @Override
    public boolean cancel(boolean mayInterruptIfRunning) {
        boolean cancelled = super.cancel(mayInterruptIfRunning);
        if (cancelled) {
            canceled = true;
        }
        return cancelled;
    }
}
