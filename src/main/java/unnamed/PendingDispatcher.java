/*
 * Carries a public lock field and a deliver operation that takes a DeliveryResult.
 */
package unnamed;

/** State and operations used by CaseRunnable. */
public final class PendingDispatcher {
    public Object lock;

    public void deliver(DeliveryResult arg0) {
    }
}
