/*
 * A listener that holds the payment accounts screen's peer and forwards each add-bank-account
 * click event, unchanged, to its onAddBankAccountClicked.
 */
package unnamed;

/** Hands a {@link AddBankAccountClickedEvent} to the payment accounts screen's peer. */
public final class AddBankAccountClickedEventListener implements ComponentBinder.Listener<AddBankAccountClickedEvent> {
    private final PaymentAccountsActivityPeer peer;

    public AddBankAccountClickedEventListener(PaymentAccountsActivityPeer peer) {
        this.peer = peer;
    }

    @Override
    public void onEvent(AddBankAccountClickedEvent event) {
        peer.onAddBankAccountClicked(event);
    }
}
