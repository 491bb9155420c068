/*
 * Holds an entity drawer's peer under its key.
 */
package unnamed;

/** Binds an entity drawer's peer on its view, under {@link EntityDrawerKey}: it holds the peer. */
public final class EntityDrawerBinding implements ComponentBinder.Listener<EntityDrawerKey> {
    public final EntityDrawerPeer peer;

    public EntityDrawerBinding(EntityDrawerPeer peer) {
        this.peer = peer;
    }

    /**
     * Does nothing with the event; the binding only needs to carry the peer.
     */
    @Override
    public void onEvent(EntityDrawerKey event) {
    }
}
