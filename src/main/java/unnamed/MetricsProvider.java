package unnamed;

/** Provides metrics services. */
public interface MetricsProvider {
    Object a();
}
