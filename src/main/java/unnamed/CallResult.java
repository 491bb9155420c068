package unnamed;

/** Outcome of a remote call. */
public interface CallResult {
}
