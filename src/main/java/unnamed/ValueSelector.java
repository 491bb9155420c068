/*
 * Declares one lookup that maps a SignalConfig to its Metrics.
 */
package unnamed;

/** An interface with {@code metricsFor}. */
public interface ValueSelector {
    Metrics metricsFor(SignalConfig arg0);
}
