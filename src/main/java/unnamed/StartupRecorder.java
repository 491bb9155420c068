/*
 * Immutable holder of the three collaborators used to record startup metrics: a gate predicate, a
 * configurations provider, and the recorder that StartupCombineTask calls.
 */
package unnamed;

/**
 * Records startup metrics: a metric passes {@link #gate} first, then is stamped with the
 * configured timestamp and handed to {@link #recorder}.
 */
public final class StartupRecorder {
    /** Decides whether a metric may be recorded now. */
    public interface Gate {
        boolean allows(Object metric);
    }

    public final Gate gate;
    /** Supplies the {@link StartupConfigurations}. */
    public final Provider configurationsProvider;
    public final MetricRecorder recorder;

    public StartupRecorder(Gate gate, Provider configurationsProvider, MetricRecorder recorder) {
        this.gate = gate;
        this.configurationsProvider = configurationsProvider;
        this.recorder = recorder;
    }
}
