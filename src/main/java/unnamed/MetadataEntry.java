package unnamed;

/** The metadata entry type. */
public class MetadataEntry {
    public long timestampUs;
    public Object source;
    public Object format;
    public long endTimestampUs;
}
