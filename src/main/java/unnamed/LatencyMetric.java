package unnamed;

/** The latency metric contract. */
public interface LatencyMetric {
    String name();
}
