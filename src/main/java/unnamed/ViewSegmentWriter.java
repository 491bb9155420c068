/*
 * Lets callers record indexed text segments and ranges without knowing how they are stored.
 */
package unnamed;

/** Writes the view segments (text ranges with their bounds) of an accessibility shim view. */
public interface ViewSegmentWriter {
    void writeSegment(int index, int start, int end, boolean visible);

    void writeRange(int index, int start, int end, int length);
}
