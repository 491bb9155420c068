/*
 * Holds a public transport reference that the constructor sets and callers can reassign.
 */
package unnamed;

/** Owns a stream and its transport. */
public class StreamOwner {
    public Transport transport;

    public StreamOwner(Transport transport) {
        this.transport = transport;
    }
}
