package unnamed;

/** A request sent by a request dispatcher. */
public interface OutgoingRequest {
}
