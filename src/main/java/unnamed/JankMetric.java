package unnamed;

/** The jank metric type. */
public class JankMetric {
    public static final JankMetric DEFAULT_INSTANCE = new JankMetric();
    public int bitField0;
    public Object primaryCount;
    public Object secondaryCount;
    public Object extraCount;
}
