/*
 * Declares a named latency metric; the string its name method returns is its only identity.
 */
package unnamed;

/** A latency metric the app records, known by name. */
public interface LatencyMetric {
    String name();
}
