package unnamed;

/** The metric factory contract. */
public interface MetricFactory {
    Object createCounter(String stringValue, MetricField[] metricField);
    Object createEventMetric(String stringValue, MetricField[] metricField);
}
