package unnamed;

/** The event metric contract. */
public interface EventMetric {
    void register();
}
