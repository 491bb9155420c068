package unnamed;

/** Result of a completed load. */
public interface LoadedResult {
}
