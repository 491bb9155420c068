package unnamed;

/** The metric extension type. */
public class MetricExtension {
    public static final MetricExtension DEFAULT_INSTANCE = new MetricExtension();
}
