package unnamed;

/** A streaming request sent by a request dispatcher. */
public interface StreamRequest {
}
