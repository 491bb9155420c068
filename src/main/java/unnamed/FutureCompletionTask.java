/*
 * Blocks on the future's outcome and only logs a failure as a warning; it produces no result.
 */
package unnamed;

/** Runs when a future completes and reads its outcome, so that a failure is logged rather than lost. */
public final class FutureCompletionTask implements Runnable {
    private final java.util.concurrent.Future future;
    private final int kind;

    public FutureCompletionTask(java.util.concurrent.Future future, int kind) {
        this.future = future;
        this.kind = kind;
    }

    @Override
    public void run() {
        try {
            // get blocks if the future is unfinished; cancellation and interruption are caught
            // here too and logged as failures.
            future.get();
        } catch (Exception e) {
            android.util.Log.w("FutureCompletionTask", "Future failed", e);
        }
    }
}
