package unnamed;

/** A request registered under its name in a notification session's registry. */
public interface RegisteredRequest {
}
