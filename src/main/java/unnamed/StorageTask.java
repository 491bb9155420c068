/*
 * Abstract runnable base: subclasses supply run, and the integrity manager passed to the
 * constructor stays available to them as a final field.
 */
package unnamed;

/**
 * A write to the people cache storage; its failures are logged as storage events through
 * {@link #integrityManager}.
 */
public abstract class StorageTask implements Runnable {
    public final IntegrityManagerImpl integrityManager;

    protected StorageTask(IntegrityManagerImpl integrityManager) {
        this.integrityManager = integrityManager;
    }
}
