/*
 * Read-only settings: an on switch, a sample rate, check and stall times in milliseconds, a report
 * cap and a raw set of threads.
 */
package unnamed;

/** How main-thread stall monitoring runs. */
public interface ThreadMonitoringConfiguration {
    boolean isEnabled();

    float sampleRate();

    long checkIntervalMillis();

    long stallThresholdMillis();

    int maxReports();

    java.util.Set monitoredThreads();
}
