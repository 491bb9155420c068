package unnamed;

/** The metric record type. */
public class MetricRecord {
    public static final MetricRecord DEFAULT_INSTANCE = new MetricRecord();
    public Object jankMetric;
    public int bitField0;
    public Object eventName;
    public Object metricExtension;
}
