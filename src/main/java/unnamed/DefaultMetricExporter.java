/*
 * Connects a MetricExporter to a registry and runs it on a timer: create builds the exporter,
 * stores it as the registry's exporter, then schedules export at a fixed rate on the given
 * executor. Each export reads the volatile transport once and, if one is set, sends the registry
 * name as UTF-8 bytes. Because the transport is read fresh on every run, replacing it takes effect
 * at the next tick without rescheduling.
 */
package unnamed;

import android.app.Application;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;

/** Exports a registry's metrics every minute on a scheduled executor through its transport. */
public final class DefaultMetricExporter extends MetricExporter {
    /**
     * Used as both the first delay and the period, so the first export runs 60 seconds after
     * create and then every 60 seconds.
     */
    private static final long PERIOD_SECONDS = 60;

    /** The transport used by the next export; may be replaced by a later user of the registry. */
    public volatile MetricTransport transport;
    public final MetricRegistry registry;
    public final Application application;

    private DefaultMetricExporter(MetricTransport transport, MetricRegistry registry, Application application) {
        this.transport = transport;
        this.registry = registry;
        this.application = application;
    }

    /** Makes the exporter of {@code registry}, sets it on the registry and schedules its exports. */
    public static DefaultMetricExporter create(MetricTransport transport, ScheduledExecutorService executor,
            MetricRegistry registry, Application application) {
        DefaultMetricExporter exporter = new DefaultMetricExporter(transport, registry, application);
        registry.exporter = exporter;
        executor.scheduleAtFixedRate(exporter::export, PERIOD_SECONDS, PERIOD_SECONDS, TimeUnit.SECONDS);
        return exporter;
    }

    @Override
    public void export() {
        // Read the volatile field once so that the null check and the send use the same transport
        // even if another thread swaps it; a null transport skips this export.
        MetricTransport current = transport;
        if (current != null) {
            current.send(registry.name.getBytes(java.nio.charset.StandardCharsets.UTF_8));
        }
    }
}
