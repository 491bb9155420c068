package unnamed;

/** The metrics context type. */
public class MetricsContext {
    public Object source;
    public Object context;
    public void send(MetricRecord metricRecord) {
        // Nothing is kept: the values only matter to implementations that record them.
    }
}
