package unnamed;

/// API for loading and storing a phenotype snapshot.
public interface PhenotypeSnapshotApi {
  /**
   * Each call takes a continuation and returns Object. store receives the snapshot as raw bytes.
   */
  Object load(SuspendContinuation continuation);

  Object store(byte[] snapshot, SuspendContinuation continuation);
}
