/*
 * Two creators with one signature: a metric name plus its dimension fields.
 */
package unnamed;

/** Creates counter and event metrics with the given name and dimensions. */
public interface MetricFactory {
    CounterMetric createCounter(String name, MetricField[] fields);

    EventMetric createEventMetric(String name, MetricField[] fields);
}
