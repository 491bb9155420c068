/*
 * Settles a continuation from a finished iqe, with its failure, with the cancellation of an iqk,
 * or with the value from g.
 */
package unnamed;

import java.util.concurrent.CancellationException;
import java.util.function.Consumer;

/** Resumes a waiting continuation with a completed {@link iqe} task's result or failure. */
public final class sxe implements Consumer {
    private final slg continuation;

    public sxe(slg continuation) {
        this.continuation = continuation;
    }

    @Override
    public void accept(Object completed) {
        iqe task = (iqe) completed;
        Exception exception = task.f();
        // The exception is checked first, so a task that has both an exception and c set resumes
        // with the failure, not with a cancellation.
        if (exception != null) {
            continuation.resumeWith(new ResultFailure(exception));
        } else if (task instanceof iqk && ((iqk) task).c) {
            continuation.e(new CancellationException("The task was canceled"));
        } else {
            continuation.resumeWith(task.g());
        }
    }
}
