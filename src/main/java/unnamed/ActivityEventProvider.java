package unnamed;

/** A view whose behaviour and events live in a peer of a known class. */
public interface ActivityEventProvider {
    Object peer();

    Class peerClass();
}
