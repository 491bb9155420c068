package unnamed;

/** Receives configuration snapshots. */
public interface SnapshotConsumer {}
