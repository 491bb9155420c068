package unnamed;

/** Where a metric comes from and the context it is sent with. */
public class MetricsContext {
    public Object source;
    public Object context;
    public void send(MetricRecord metricRecord) {
        // Nothing is kept: the values only matter to implementations that record them.
    }
}
