package unnamed;

/** Counts growth-kit syncs. */
public interface SyncCounter {
}
