/*
 * Thin wrapper that runs the given runnable directly on whatever thread calls run, tagged with an
 * int kind.
 */
package unnamed;

/** Runs a runnable as a task; {@code kind} tells which startup work it is. */
public final class RunnableTask implements Runnable {
    private final Runnable runnable;
    private final int kind;

    public RunnableTask(Runnable runnable, int kind) {
        this.runnable = runnable;
        this.kind = kind;
    }

    @Override
    public void run() {
        // Exceptions from the runnable pass straight through to the caller.
        runnable.run();
    }
}
