package unnamed;

/** The jank bucket type. */
public class JankBucket {
    public static final JankBucket DEFAULT_INSTANCE = new JankBucket();
    public int bitField0;
    public Object count;
    public Object rangeStart;
    public Object rangeEnd;
}
