package unnamed;

/** Response of a contacts source. */
public interface SourceResponse {
}
