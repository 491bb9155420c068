/*
 * Plain public ints that start at zero and are changed directly by callers.
 */
package unnamed;

/** Counts of dropped and skipped video frames since the last report. */
public class FrameCounters {
    public int droppedCount;
    public int skippedCount;
}
