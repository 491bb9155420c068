/*
 * A generic callback that takes the typed result of a successful task.
 */
package unnamed;

/** Called with the result of a task that completed successfully. */
public interface SuccessListener<T> {
    void onSuccess(T result);
}
