package unnamed;

/**
 * Supplies a {@link SyncTask}.
 */
public interface LoggerProvider {
    /**
     * The returned task's description is always "Background sync".
     */
    SyncTask getSyncTask();
}
