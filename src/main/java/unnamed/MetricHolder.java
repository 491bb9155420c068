/*
 * Mutable holder; the extension is untyped and null until set.
 */
package unnamed;

/** Holds the metric extension attached to logged events. */
public final class MetricHolder {
    public Object metricExtension;
}
