/*
 * Exposes one factory method returning an ItemPeer.
 */
package unnamed;

/** What a component gives an entity {@code ItemView}: its peer. */
public interface ItemComponent {
    ItemPeer createPeer();
}
