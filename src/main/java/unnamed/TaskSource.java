/*
 * Writes outcomes into a PendingTask: trySetResult and trySetException return whatever the task's
 * set methods return. The linking constructor registers a listener on the cancellation source's
 * task.
 */
package unnamed;

/**
 * The producer side of a task: {@link #task} is handed to callers, and completing this source
 * (once) completes that task and runs its listeners. A source made with a cancellation source is
 * also failed when that one completes first.
 */
public class TaskSource<T> implements ResultCompleter {
    public final PendingTask task = new PendingTask();

    public TaskSource() {
    }

    public TaskSource(TaskSource<?> cancellationSource) {
        // The listener fires on any completion of the other task, success included, and tries to
        // fail this task with a CancellationException.
        cancellationSource.task.addOnCompleteListener((Runnable) () ->
                trySetException(new java.util.concurrent.CancellationException("Task was cancelled")));
    }

    @Override
    public boolean trySetResult(Object value) {
        return task.set(value);
    }

    @Override
    public boolean trySetException(Exception failure) {
        return task.setException(failure);
    }
}
