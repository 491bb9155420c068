/*
 * Static helpers that run work on an executor: one overload fires and forgets, and the other
 * blocks for the result and reshapes its failures.
 */
package unnamed;

/**
 * Marks the synthetic default-argument constructors (the ones taking a mask of defaulted
 * arguments): its only value is null, so it never changes what such a constructor does.
 */
public final class ConstructorMarker {
    private ConstructorMarker() {}

    /** Hands {@code task} to {@code executor}; nothing waits for it. */
    public static void runOn(java.util.concurrent.Executor executor, Runnable task) {
        executor.execute(task);
    }

    /**
     * Runs {@code task} on {@code executor} and waits for its value. A failure of the task is
     * rethrown unchecked; an interrupt while waiting gives null with the interrupt flag set.
     */
    public static Object runOn(TaskExecutor executor, java.util.concurrent.Callable task) {
        try {
            return executor.submit(task).get();
        } catch (java.util.concurrent.ExecutionException e) {
            // Unchecked causes are rethrown unchanged; checked exceptions and errors are wrapped
            // in IllegalStateException, so callers never see ExecutionException.
            Throwable cause = e.getCause();
            if (cause instanceof RuntimeException) {
                throw (RuntimeException) cause;
            }
            throw new IllegalStateException(cause);
        } catch (InterruptedException e) {
            // Restores the interrupt flag; the null return cannot be told apart from a task that
            // returned null.
            Thread.currentThread().interrupt();
            return null;
        }
    }
}
