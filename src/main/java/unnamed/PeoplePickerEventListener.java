/*
 * Bridges picker events to the all-contacts screen: each event is passed unchanged to the peer's
 * onPersonPicked, so the peer decides what picking does.
 */
package unnamed;

/** Hands the all-contacts screen's picked people to its peer. */
public final class PeoplePickerEventListener implements ComponentBinder.Listener<PeoplePickerEvent> {
    private final AllContactsActivityPeer peer;

    public PeoplePickerEventListener(AllContactsActivityPeer peer) {
        this.peer = peer;
    }

    @Override
    public void onEvent(PeoplePickerEvent event) {
        peer.onPersonPicked(event);
    }
}
