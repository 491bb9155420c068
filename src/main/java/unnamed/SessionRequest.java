package unnamed;

/** A request for an integrity or recognition session. */
public interface SessionRequest {
}
