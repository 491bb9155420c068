/*
 * Holds a jank report's three frame counts and its buckets as plain mutable fields.
 */
package unnamed;

/** A jank report: the counts of slow, frozen and other frames, and the frame-time buckets. */
public class JankReport {
    public int primaryCount;
    public int secondaryCount;
    public int extraCount;
    public Object buckets;
}
