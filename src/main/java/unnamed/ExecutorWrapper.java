/*
 * Routes Runnables to one of several targets, chosen by a case number fixed at construction. The
 * delegate constructor uses case -1 and forwards to the TaskExecutor base. The other constructor
 * passes null to the base and keeps an untyped target that execute casts according to the case.
 */
package unnamed;

import android.os.Handler;

import java.util.concurrent.Executor;

public final class ExecutorWrapper extends TaskExecutor {
    /**
     * Selects the branch in execute. -1 marks the delegate constructor, and any value other than
     * -1 and 0 to 7 falls to the Handler branch.
     */
    private final int caseId;
    public final Object target;

    public ExecutorWrapper(Object target, int caseId) {
        super(null);
        this.caseId = caseId;
        this.target = target;
    }

    /** A task executor that runs each command on the given executor. */
    public ExecutorWrapper(Executor delegate) {
        super(delegate);
        this.caseId = -1;
        this.target = delegate;
    }

    @Override
    public final void execute(Runnable command) {
        Object obj;
        // The target's type must match the case, or the cast throws ClassCastException: case 0
        // needs a ThreadHandle, 1 a TaskQueue, 4 a BackgroundWorker, and every other case a
        // Handler.
        switch (this.caseId) {
            case -1:
                super.execute(command);
                return;
            case 0:
                ((ThreadHandle) this.target).post(command);
                return;
            case 1:
                obj = this.target;
                // Wraps the command and the queue in a QueuedTask with mode 2, then hands that
                // task to the queue's own executor instead of running the command directly.
                QueuedTask task = new QueuedTask(obj, command, 2);
                ((Executor) ((TaskQueue) obj).executor).execute(task);
                return;
            case 2:
                ((Handler) this.target).post(command);
                return;
            case 3:
                ((Handler) this.target).post(command);
                return;
            case 4:
                ((BackgroundWorker) this.target).executor.execute(command);
                return;
            case 5:
                ((Handler) this.target).post(command);
                return;
            case 6:
                ((Handler) this.target).post(command);
                return;
            case 7:
                ((Handler) this.target).post(command);
                return;
            default:
                ((Handler) this.target).post(command);
                return;
        }
    }
}
