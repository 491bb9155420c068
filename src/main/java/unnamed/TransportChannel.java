package unnamed;

/** A network channel that calls are made on. */
public interface TransportChannel {
}
