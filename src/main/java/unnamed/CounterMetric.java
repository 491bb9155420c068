/*
 * A metric that must be registered before its values are used.
 */
package unnamed;

/** A counter metric that is registered before use. */
public interface CounterMetric {
    void register();
}
