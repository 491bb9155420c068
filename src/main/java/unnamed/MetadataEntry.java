/*
 * Plain holder: its longs start at 0 and its objects at null until set.
 */
package unnamed;

/** A piece of timed metadata: its time span, source and format. */
public class MetadataEntry {
    public long timestampUs;
    public Object source;
    public Object format;
    public long endTimestampUs;
}
