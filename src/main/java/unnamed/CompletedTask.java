/*
 * Read-only view of a finished task's outcome: a success flag, the result and the exception.
 */
package unnamed;

/** A task that has finished: successfully with a result, or with an exception. */
public interface CompletedTask {
    boolean isSuccessful();

    Object getResult();

    Exception getException();
}
