package unnamed;

/** The name of a metric. */
public class MetricName {
    private final String stringValue;
    public MetricName(String stringValue) {
        this.stringValue = stringValue;
    }
}
