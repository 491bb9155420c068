/*
 * Receives error-dialog events bound through ComponentBinder and passes each one, unchanged, to
 * the onErrorDialog of the peer given at construction.
 */
package unnamed;

/** Hands a {@link ErrorDialogEvent} to the payment accounts screen's peer. */
public final class ErrorDialogEventListener implements ComponentBinder.Listener<ErrorDialogEvent> {
    private final PaymentAccountsActivityPeer peer;

    public ErrorDialogEventListener(PaymentAccountsActivityPeer peer) {
        this.peer = peer;
    }

    @Override
    public void onEvent(ErrorDialogEvent event) {
        peer.onErrorDialog(event);
    }
}
