/*
 * A single accessor through which a component hands out the view's peer.
 */
package unnamed;

/** What a component gives a {@code ActorsDisplayView}: its peer. */
public interface ActorsDisplayViewEntryPoint {
    ActorsDisplayViewPeer peer();
}
