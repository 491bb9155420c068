/*
 * Implementers expect register to run before the metric is used.
 */
package unnamed;

/** An event metric that is registered before use. */
public interface EventMetric {
    void register();
}
