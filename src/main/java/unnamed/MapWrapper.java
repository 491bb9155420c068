/*
 * Runs a task at most once and publishes its outcome through a ResultFuture and the public value
 * field. The synchronized claim flips the started flag, so whichever of start or initialize comes
 * first runs the task and every later call does nothing; start runs it on a new thread, initialize
 * on the caller's thread. The delegate constructor marks the wrapper as started with the result
 * already set, so neither method ever runs its task.
 */
package unnamed;

import java.util.concurrent.Callable;

/**
 * Lazily started initializer: runs its task once (on {@link #start} in the background or on
 * {@link #initialize} inline) and exposes the result as {@link #value} and {@link #future}.
 */
public final class MapWrapper {
    private final Callable<?> task;
    private final ResultFuture result = new ResultFuture();
    private boolean started;
    public Object value;
    public Object guard;
    public Object sink;

    private MapWrapper(Callable<?> task) {
        this.task = task;
    }

    /** Wraps a map delegate that is already available: its value is the delegate itself. */
    public MapWrapper(MapDelegate delegate) {
        this.task = () -> delegate;
        this.started = true;
        this.value = delegate;
        result.set(delegate);
    }

    /** Wraps a task to be started with {@link #start}. */
    public static MapWrapper create(Callable<?> task) {
        return new MapWrapper(task);
    }

    /** Wraps a task to be run on first {@link #initialize}. */
    public static MapWrapper lazy(Callable<?> task) {
        // Builds the same object as create; the task runs inline only if initialize is the first
        // of the two methods called.
        return new MapWrapper(task);
    }

    /** Starts the task on a background thread, once. */
    public void start() {
        if (claim()) {
            new Thread(this::run, "initializer").start();
        }
    }

    /** Runs the task on the calling thread, once. */
    public void initialize() {
        if (claim()) {
            run();
        }
    }

    /** Future of the task's result. */
    public ResultFuture future() {
        return result;
    }

    private synchronized boolean claim() {
        if (started) {
            return false;
        }
        started = true;
        return true;
    }

    private void run() {
        try {
            // When call throws an Exception, value keeps its earlier content and the exception
            // goes to the future instead.
            value = task.call();
            result.set(value);
        } catch (Exception e) {
            result.setException(e);
        }
    }
}
