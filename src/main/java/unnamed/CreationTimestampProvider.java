/*
 * Reports creation time through a single abstract getter that every implementer supplies.
 */
package unnamed;

/** An activity that tells when it was created, in elapsed-realtime milliseconds. */
public interface CreationTimestampProvider {
    long getCreatedAtElapsedMillis();
}
