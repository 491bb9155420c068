/*
 * Passes each event's phone number to the setting peer's onNumberSaved, and keeps no state besides
 * that peer.
 */
package unnamed;

/** Closes the screen with the saved number as its result. */
public final class NumberSavedHandler implements ComponentBinder.Listener<NumberSavedEvent> {
    private final PhoneNumberSettingPeer peer;

    public NumberSavedHandler(PhoneNumberSettingPeer peer) {
        this.peer = peer;
    }

    @Override
    public void onEvent(NumberSavedEvent event) {
        peer.onNumberSaved(event.phoneNumber);
    }
}
