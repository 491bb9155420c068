package unnamed;

/** An activity that hands out the peer its component built. */
public interface ActivityPeerProvider {
}
