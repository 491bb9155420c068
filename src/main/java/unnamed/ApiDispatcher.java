/*
 * Has one abstract method, so a lambda or anonymous class can implement it.
 */
package unnamed;

/** Queues API calls for a Play services client; each call reports its own result. */
public interface ApiDispatcher {
    void enqueue(Object call);
}
