/*
 * A task completion listener that turns the task's outcome into one success or error call on the
 * ReplyCallback.
 */
package unnamed;

/**
 * Answers a pigeon call when a task ends: a successful task with no result ({@code kind} 2, e.g.
 * completeUpdate) replies null, any other kind replies the task's result; a failed task replies
 * its exception.
 */
public final class ReplyListener implements CompleteListener {
    final ReplyCallback p0;
    final int p1;

    public ReplyListener(ReplyCallback arg0, int arg1) {
        this.p0 = arg0;
        this.p1 = arg1;
    }

    @Override
    public void onComplete(Task task) {
        if (task.isSuccessful()) {
            // Kind 2 replies null even when the task carries a result.
            p0.success(p1 == 2 ? null : task.getResult());
        } else {
            Exception failure = task.getException();
            // A failed task without an exception, such as a cancelled one, is reported as a
            // CancellationException, so error never receives null.
            p0.error(failure != null ? failure : new java.util.concurrent.CancellationException("Task was cancelled"));
        }
    }
}
