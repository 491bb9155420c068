package unnamed;

/** Syncs notification threads with the notification backend. */
public interface ChimeSyncManager {
}
