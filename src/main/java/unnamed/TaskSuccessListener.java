/*
 * Fixes SuccessListener's type to Object, so one listener can receive any task's result.
 */
package unnamed;

/** Told the result of a task that succeeded. */
public interface TaskSuccessListener extends SuccessListener<Object> {
    void onSuccess(Object result);
}
