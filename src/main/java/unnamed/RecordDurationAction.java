package unnamed;

/** Records the duration between two timestamps, with its metric extension. */
public class RecordDurationAction {
    private final Long longValue;
    private final Long longValue1;
    private final MetricExtension metricExtension;
    public RecordDurationAction(Long longValue, Long longValue1, MetricExtension metricExtension) {
        this.longValue = longValue;
        this.longValue1 = longValue1;
        this.metricExtension = metricExtension;
    }
}
