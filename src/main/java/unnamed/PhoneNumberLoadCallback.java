/*
 * Receives the result of the device-number lookup for a PackedPhoneNumberFragmentPeer. A
 * PhoneNumber is added to the peer's list and shown, and failures are only logged.
 */
package unnamed;

/** Gets the device's phone number for the packed phone number page; none found leaves the page as it is. */
public final class PhoneNumberLoadCallback implements FutureCallback<Object> {
    private final PackedPhoneNumberFragmentPeer peer;

    public PhoneNumberLoadCallback(PackedPhoneNumberFragmentPeer peer) {
        this.peer = peer;
    }

    @Override
    public void onSuccess(Object value) {
        // Any other value, null included, is ignored.
        if (value instanceof PhoneNumber) {
            peer.adapter.numbers.add((PhoneNumber) value);
            peer.showPhoneNumber((PhoneNumber) value);
        }
    }

    @Override
    public void onFailure(Throwable t) {
        PackedPhoneNumberFragmentPeer.logger.atWarning().log("Could not read the device's phone number: " + t);
    }
}
