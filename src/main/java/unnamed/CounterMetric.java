package unnamed;

/** The counter metric contract. */
public interface CounterMetric {
    void register();
}
