/*
 * A Runnable that refuses to run on the thread that submitted it. If the target executor runs it
 * inline, it records an InlineExecutionProhibitedException and skips the work, so the submitter
 * can check that field after handing it off. On any other thread it takes the delegate, clears the
 * field and runs it.
 */
package unnamed;

import org.chromium.net.InlineExecutionProhibitedException;

/**
 * Runs a task handed to another executor and notes when that executor ran it inline on the
 * submitting thread ({@link #prohibitedException}). {@link #delegate} is cleared after the run.
 */
public final class TaskHandoff implements Runnable {
    public Runnable delegate;
    private final Thread submitter;
    public InlineExecutionProhibitedException prohibitedException;

    public TaskHandoff(Runnable delegate, Thread submitter) {
        this.delegate = delegate;
        this.submitter = submitter;
    }

    @Override
    public void run() {
        // Compares against the thread captured at construction, because an executor that runs the
        // runnable inline does so on that thread.
        if (Thread.currentThread() == submitter) {
            prohibitedException = new InlineExecutionProhibitedException();
            return;
        }
        Runnable task = delegate;
        // Cleared before running, so a second run does nothing and the finished task is no longer
        // referenced.
        delegate = null;
        if (task != null) {
            task.run();
        }
    }
}
