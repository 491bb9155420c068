/*
 * A component that creates the peer for an entity drawer view.
 */
package unnamed;

/** What a component gives an {@code EntityDrawerView}: its peer. */
public interface EntityDrawerComponent {
    EntityDrawerPeer createPeer();
}
