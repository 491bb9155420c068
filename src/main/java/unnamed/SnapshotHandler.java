package unnamed;

/** The snapshot handler contract. */
public interface SnapshotHandler {

}
