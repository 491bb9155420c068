package unnamed;

/** Receives the configuration snapshot that a Phenotype registration produced. */
public interface SnapshotHandler {
    void onSnapshot(ConfigurationSnapshot snapshot);
}
