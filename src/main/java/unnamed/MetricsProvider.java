package unnamed;

/** The metrics provider contract. */
public interface MetricsProvider {
    Object a();
}
