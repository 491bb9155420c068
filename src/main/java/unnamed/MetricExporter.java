package unnamed;

/** Exports the metrics of a {@link MetricRegistry}. */
public abstract class MetricExporter {

    /** Sends the current values of the registry's metrics. */
    public abstract void export();
}
