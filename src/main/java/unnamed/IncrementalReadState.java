package unnamed;

/** The incremental read state type. */
public class IncrementalReadState {
    public static IncrementalReadState DEFAULT_INSTANCE;
    public Object readIds;
    public Object metadata;
    public int bitField0;
    public Object lastTimestamp;
    public Object k() {
        return k;
    }
    private Object k;
}
