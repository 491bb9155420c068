/*
 * Holds the Runnable it is given, which stays fixed for the object's life.
 */
package unnamed;

/** Runs a task when a broadcast arrives. */
public class ReceiverCallback {
    private final Runnable runnable;
    public ReceiverCallback(Runnable runnable) {
        this.runnable = runnable;
    }
}
