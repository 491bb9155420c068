package unnamed;

/** An activity, fragment or view that holds the peer its component built. */
public interface PeerHolder {
}
