/*
 * Forwards each NavigateEvent's state to the peer's moveToState.
 */
package unnamed;

/** Goes to the step the event names. */
public final class NavigateHandler implements ComponentBinder.Listener<NavigateEvent> {
    private final PhoneNumberSettingPeer peer;

    public NavigateHandler(PhoneNumberSettingPeer peer) {
        this.peer = peer;
    }

    @Override
    public void onEvent(NavigateEvent event) {
        // The state is passed on unchecked, so the peer decides what an unexpected value does.
        peer.moveToState(event.state);
    }
}
