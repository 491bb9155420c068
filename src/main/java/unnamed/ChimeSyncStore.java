package unnamed;

/** Stores the state of periodic notification syncs. */
public interface ChimeSyncStore {
}
