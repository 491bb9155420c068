package unnamed;

/** The metric factory contract. */
public interface MetricFactory {
    CounterMetric createCounter(String stringValue, MetricField[] metricField);
    EventMetric createEventMetric(String stringValue, MetricField[] metricField);
}
