package unnamed;

/** The transport source contract. */
public interface TransportSource {
    Object loadTransport();
}
