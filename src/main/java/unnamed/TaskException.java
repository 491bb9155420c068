/*
 * A checked exception for task failures; the two-argument constructor keeps the underlying cause
 * for stack traces.
 */
package unnamed;

/** A background task failed. */
public class TaskException extends Exception {
    public TaskException(String message) {
        super(message);
    }

    public TaskException(String message, Throwable cause) {
        super(message, cause);
    }
}
