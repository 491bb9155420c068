/*
 * One-method interface for handing a Runnable to a thread to run.
 */
package unnamed;

/** Handle of a thread that accepts posted tasks. */
public interface ThreadHandle {
    void post(Runnable task);
}
