package unnamed;

/** Creates counter and event metrics with their fields. */
public interface MetricFactory {
    CounterMetric createCounter(String stringValue, MetricField[] metricField);
    EventMetric createEventMetric(String stringValue, MetricField[] metricField);
}
