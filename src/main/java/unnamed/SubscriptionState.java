/*
 * Subscription state whose isDone always reports false, so callers never see it finish.
 */
package unnamed;

/** State and operations used by CacheRequestListener. */
public final class SubscriptionState {
    public boolean isDone() {
        return false;
    }
}
