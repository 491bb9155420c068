/*
 * Reacts to an UpdateNumberEvent by moving the phone number setting's peer to its ENTER_NUMBER
 * state; the event carries nothing and is not read.
 */
package unnamed;

/** Starts entering a new number. */
public final class UpdateNumberHandler implements ComponentBinder.Listener<UpdateNumberEvent> {
    private final PhoneNumberSettingPeer peer;

    public UpdateNumberHandler(PhoneNumberSettingPeer peer) {
        this.peer = peer;
    }

    @Override
    public void onEvent(UpdateNumberEvent event) {
        peer.moveToState(PhoneNumberStates.ENTER_NUMBER);
    }
}
