/*
 * Forwards each PromoEvent to the peer only when the peer is a MainActivityPeer; for any other
 * peer the event is dropped without any trace.
 */
package unnamed;

/** Handles growth-kit promotion events for the main activity (its peer). */
public final class PromoEventHandler implements ComponentBinder.Listener<PromoEvent> {
    public final Object peer;

    public PromoEventHandler(Object peer) {
        this.peer = peer;
    }

    @Override
    public void onEvent(PromoEvent event) {
        if (peer instanceof MainActivityPeer) {
            ((MainActivityPeer) peer).onPromoEvent(event);
        }
    }
}
