package unnamed;

/** A protocol-buffer message that can be written to and read from parcels. */
public interface MessageLite {
}
