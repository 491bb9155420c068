/*
 * Single-method callback, so it can be given as a lambda.
 */
package unnamed;

/** Receives configuration snapshots. */
public interface SnapshotConsumer {
    void accept(ConfigSnapshot snapshot);
}
