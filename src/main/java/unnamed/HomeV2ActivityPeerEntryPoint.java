/*
 * One method, so the screen gets its peer through this interface alone.
 */
package unnamed;

/** The graph of the second home screen: it builds the screen's peer. */
public interface HomeV2ActivityPeerEntryPoint {
    HomeV2ActivityPeer getHomeV2ActivityPeer();
}
