package unnamed;

/** The backend a connection sends its requests to. */
public interface Backend {
}
