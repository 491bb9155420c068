package unnamed;

/** The metric name type. */
public class MetricName {
    private final String stringValue;
    public MetricName(String stringValue) {
        this.stringValue = stringValue;
    }
}
