/*
 * Lets implementers write only onSnapshot: the default accept forwards each snapshot to it.
 */
package unnamed;

/** Receives the configuration snapshot that a Phenotype registration produced. */
public interface SnapshotHandler extends SnapshotConsumer {
    void onSnapshot(ConfigurationSnapshot snapshot);

    @Override
    default void accept(ConfigSnapshot snapshot) {
        onSnapshot(snapshot);
    }
}
