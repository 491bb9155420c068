/*
 * Runnable run on the UI thread that reports its task's outcome through a shared holder.
 */
package unnamed;

/**
 * The UI-thread half of {@link CameraUtils#runOnUiThreadAndWait}: runs the task, keeps what it
 * threw in the holder's error, then marks the holder done and wakes the waiting thread.
 */
public final class UiThreadTask implements Runnable {
    private final ResultHolder holder;
    private final RunnableWrapper task;

    public UiThreadTask(ResultHolder holder, RunnableWrapper task) {
        this.holder = holder;
        this.task = task;
    }

    @Override
    public void run() {
        try {
            task.run();
            // After a normal return, a failure recorded in the wrapper's field still reaches the
            // holder.
            holder.error = task.failure;
        } catch (Throwable t) {
            holder.error = t;
        } finally {
            // Done in finally and under the holder's lock, so the waiter is woken even after a
            // throw.
            synchronized (holder) {
                holder.done = true;
                holder.notifyAll();
            }
        }
    }
}
