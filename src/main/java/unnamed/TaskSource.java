package unnamed;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Executor;

/**
 * The producer side of a task: {@link #task} is handed to callers, and completing this source
 * (once) completes that task and runs its listeners. A source made with a cancellation source is
 * also failed when that one completes first.
 */
public class TaskSource<T> implements ResultCompleter {
    public final ApiTask task = new SourceTask();

    private final Object lock = new Object();
    private boolean complete;
    private Object result;
    private Exception exception;
    private final List<Runnable> listeners = new ArrayList<>();

    public TaskSource() {
    }

    public TaskSource(TaskSource<?> cancellationSource) {
        cancellationSource.task.addOnCompleteListener((Runnable) () ->
                trySetException(new java.util.concurrent.CancellationException("Task was cancelled")));
    }

    @Override
    public boolean trySetResult(Object value) {
        return complete(value, null);
    }

    @Override
    public boolean trySetException(Exception failure) {
        return complete(null, failure);
    }

    public Object getResult() {
        synchronized (lock) {
            return result;
        }
    }

    public Exception getException() {
        synchronized (lock) {
            return exception;
        }
    }

    private boolean complete(Object value, Exception failure) {
        List<Runnable> toRun;
        synchronized (lock) {
            if (complete) {
                return false;
            }
            complete = true;
            result = value;
            exception = failure;
            toRun = new ArrayList<>(listeners);
            listeners.clear();
        }
        for (Runnable listener : toRun) {
            listener.run();
        }
        return true;
    }

    /** The task side: listeners are Runnables, run when the source completes. */
    private final class SourceTask implements ApiTask {
        @Override
        public ApiTask addOnCompleteListener(Executor executor, Object listener) {
            return addOnCompleteListener((Runnable) () -> executor.execute(asRunnable(listener)));
        }

        @Override
        public ApiTask addOnCompleteListener(Object listener) {
            Runnable runnable = asRunnable(listener);
            synchronized (lock) {
                if (!complete) {
                    listeners.add(runnable);
                    return this;
                }
            }
            runnable.run();
            return this;
        }

        private Runnable asRunnable(Object listener) {
            return listener instanceof Runnable ? (Runnable) listener : () -> { };
        }
    }
}
