package unnamed;

/** Records trace metrics. */
public interface MetricRecorder {
}
