/*
 * Runnable whose run only reads the coordinator's featureStore field. It casts the stored
 * coordinator to IntegrityCoordinator, so an object of another type throws ClassCastException.
 */
package unnamed;

/** Prewarms the integrity coordinator in the background by touching its feature store. */
public final class PrewarmTask implements Runnable {
    private final Object coordinator;
    private final int kind;

    public PrewarmTask(Object coordinator, int kind) {
        this.coordinator = coordinator;
        this.kind = kind;
    }

    @Override
    public void run() {
        Object unused = ((IntegrityCoordinator) coordinator).featureStore;
    }
}
