/*
 * Holds a fresh task and a span token, and hands the results of set and setException straight back
 * to the caller.
 */
package unnamed;

/** Completes a {@link PendingTask} from outside: the first result or failure set wins. */
public final class PendingTaskSource implements ResultCompleter {
    public final PendingTask task = new PendingTask();
    public final SpanStack token;

    public PendingTaskSource(SpanStack token) {
        this.token = token;
    }

    public boolean trySetResult(Object result) {
        return task.set(result);
    }

    public boolean trySetException(Exception e) {
        return task.setException(e);
    }
}
