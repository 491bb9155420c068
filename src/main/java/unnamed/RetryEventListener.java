/*
 * Passes each RetryEvent, unchanged, to the peer's onRetry; the only state is the peer given at
 * construction.
 */
package unnamed;

/** Hands a {@link RetryEvent} to the add-payment-method screen's peer. */
public final class RetryEventListener implements ComponentBinder.Listener<RetryEvent> {
    private final AddFopActivityPeer peer;

    public RetryEventListener(AddFopActivityPeer peer) {
        this.peer = peer;
    }

    @Override
    public void onEvent(RetryEvent event) {
        peer.onRetry(event);
    }
}
