package unnamed;

/** A request to clean up stored snapshots. */
public interface CleanupRequest {
}
