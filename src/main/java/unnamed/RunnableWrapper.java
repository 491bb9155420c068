/*
 * Runs the wrapped task and records a RuntimeException in a volatile field instead of letting it
 * propagate.
 */
package unnamed;

/** Runs a runnable and keeps what it threw, so a waiting thread can rethrow it. */
public final class RunnableWrapper implements Runnable {
    private final Runnable runnable;
    private final int kind;
    /** What the runnable threw, or null. */
    public volatile RuntimeException failure;

    public RunnableWrapper(Runnable runnable, int kind) {
        this.runnable = runnable;
        this.kind = kind;
    }

    @Override
    public void run() {
        // Only RuntimeException is caught, so Errors still propagate. The volatile write makes the
        // captured exception visible to other threads.
        try {
            runnable.run();
        } catch (RuntimeException e) {
            failure = e;
        }
    }
}
