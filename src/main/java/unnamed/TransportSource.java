package unnamed;

/** Loads the current network transport. */
public interface TransportSource {
    Object loadTransport();
}
