/*
 * Forwards each picked-number event to the page's peer, which does nothing when the page has no
 * view or the number is null.
 */
package unnamed;

/** Puts a number picked on the packed phone number page into its entry field. */
public final class PackedPhoneNumberEventListener implements ComponentBinder.Listener<PackedPhoneNumberEvent> {
    private final PackedPhoneNumberFragmentPeer peer;

    public PackedPhoneNumberEventListener(PackedPhoneNumberFragmentPeer peer) {
        this.peer = peer;
    }

    @Override
    public void onEvent(PackedPhoneNumberEvent event) {
        peer.showPhoneNumber(event.phoneNumber);
    }
}
