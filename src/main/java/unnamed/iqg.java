/*
 * The producer side of an iqk: b or a completes task a once, and any second completion through
 * either method throws IllegalStateException.
 */
package unnamed;

/** Completes a task from outside: field {@link #a} is the task, {@link #b} sets its result. */
public final class iqg<T> {
    public final iqk a = new iqk();

    /** Completes the task with the result. */
    public void b(Object result) {
        // cancelled is passed as false, so listeners see a normal result.
        if (!a.complete(result, null, false)) {
            throw new IllegalStateException("The task has already finished");
        }
    }

    /** Completes the task with the failure. */
    public void a(Exception exception) {
        if (!a.complete(null, exception, false)) {
            throw new IllegalStateException("The task has already finished");
        }
    }
}
