/*
 * Answers with fixed values: monitoring is disabled, the sample rate and report limit are zero,
 * and no threads are monitored. The check interval is 1000 ms and the stall threshold 5000 ms, so
 * a stall at that threshold spans five check intervals.
 */
package unnamed;

import java.util.Collections;
import java.util.Set;

/** The thread monitoring used when the app configures none: monitoring is off. */
public class DefaultThreadMonitoringConfiguration implements ThreadMonitoringConfiguration {
    @Override
    public boolean isEnabled() {
        return false;
    }

    @Override
    public float sampleRate() {
        return 0f;
    }

    @Override
    public long checkIntervalMillis() {
        return 1000L;
    }

    @Override
    public long stallThresholdMillis() {
        return 5000L;
    }

    @Override
    public int maxReports() {
        return 0;
    }

    @Override
    public Set monitoredThreads() {
        return Collections.emptySet();
    }
}
