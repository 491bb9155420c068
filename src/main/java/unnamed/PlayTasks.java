/*
 * Each factory builds a source, completes it at once and returns its task, so any listener added
 * later runs immediately on the adding thread.
 */
package unnamed;

/** Tasks that are complete from the start. */
public final class PlayTasks {
    private PlayTasks() {}

    public static <T> PlayTask<T> forResult(T result) {
        PlayTaskSource<T> source = new PlayTaskSource<>();
        source.trySetResult(result);
        return source.task;
    }

    public static <T> PlayTask<T> forException(Exception exception) {
        PlayTaskSource<T> source = new PlayTaskSource<>();
        source.trySetException(exception);
        return source.task;
    }
}
