package unnamed;

/** State and operations used by DefaultPrimesPlugin, PrimesPlugin. */
public final class MetricHolder {
    public Object metricExtension;
}
