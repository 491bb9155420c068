package unnamed;

/** Records people-suggestion metrics. */
public interface MetricsRecorder {
}
