/*
 * Callback interface with one method, which receives the finished task.
 */
package unnamed;

/** Told when a {@link Task} is done, however it ended. */
public interface CompleteListener {
    void onComplete(Task task);
}
