/*
 * An immutable wrapper for one task's output; the value can be any object, including null.
 */
package unnamed;

/** Result of a task: the value it produced. */
public final class TaskResult {
    public final Object value;

    public TaskResult(Object value) {
        this.value = value;
    }
}
