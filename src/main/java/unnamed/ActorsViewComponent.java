/*
 * A single accessor through which a component supplies the actors view's peer.
 */
package unnamed;

/** What a component gives the pay flow's actors view: its peer. */
public interface ActorsViewComponent {
    ActorsViewPeer actorsViewPeer();
}
