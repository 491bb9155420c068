/*
 * A callback that is handed, through onFailure, the Exception of a task that failed.
 */
package unnamed;

/** Called with the exception of a task that failed. */
public interface FailureListener {
    void onFailure(Exception e);
}
