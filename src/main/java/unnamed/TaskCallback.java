/*
 * A one-method callback that receives a finished task's result as a plain Object.
 */
package unnamed;

/** Told when a scheduled task finishes. */
public interface TaskCallback {
    void onComplete(Object result);
}
