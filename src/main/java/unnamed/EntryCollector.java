package unnamed;

/** Collects entries newer than a minimum timestamp and emits them. */
public class EntryCollector {
    public Object entries;
    public long minTimestampUs;
    public void emit(EncodedEntry encodedEntry) {
        // Nothing is kept: the values only matter to implementations that record them.
    }
}
