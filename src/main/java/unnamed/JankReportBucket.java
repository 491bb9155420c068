/*
 * Plain mutable holder for one bucket's frame count and range bounds.
 */
package unnamed;

/** One bucket of a jank report: a frame-time range and how many frames fell in it. */
public class JankReportBucket {
    public int count;
    public int rangeStart;
    public int rangeEnd;
}
