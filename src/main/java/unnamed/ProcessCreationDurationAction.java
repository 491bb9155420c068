package unnamed;

/** Records how long process creation took, with its metric extension. */
public class ProcessCreationDurationAction {
    private final Holder holder;
    private final long value;
    private final MetricExtension metricExtension;
    public ProcessCreationDurationAction(Holder holder, long value, MetricExtension metricExtension) {
        this.holder = holder;
        this.value = value;
        this.metricExtension = metricExtension;
    }
}
