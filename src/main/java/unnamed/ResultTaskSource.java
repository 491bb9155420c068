/*
 * Owns a fresh ResultTask and forwards both setters to it, so a second call to either throws
 * IllegalStateException.
 */
package unnamed;

/** Source of a {@link ResultTask}: whoever holds it completes the task. */
public final class ResultTaskSource<T> {
    public final ResultTask task = new ResultTask();

    public void setResult(T value) {
        task.setResult(value);
    }

    public void setException(Exception e) {
        task.setException(e);
    }
}
