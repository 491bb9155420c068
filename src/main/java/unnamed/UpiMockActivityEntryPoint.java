/*
 * Entry point that hands out the mock screen's activity peer.
 */
package unnamed;

/** Builds the peer of a UpiMockActivity. */
public interface UpiMockActivityEntryPoint {
    UpiMockActivityPeer peer();
}
