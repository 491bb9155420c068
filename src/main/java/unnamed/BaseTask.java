/*
 * Lets a task be handed to anything that takes a Runnable: run just calls execute, and the id is
 * fixed at construction.
 */
package unnamed;

/** Base of the app's background tasks: an id and the work {@link #execute()} does. */
public abstract class BaseTask implements Runnable {
    public final int id;

    protected BaseTask(int id) {
        this.id = id;
    }

    /** Does the task's work. */
    public abstract void execute();

    @Override
    public void run() {
        execute();
    }
}
