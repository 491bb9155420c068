/*
 * Keeps its three constructor arguments unchanged in final package-private fields and has no other
 * behavior.
 */
package unnamed;

import android.app.Application;

/** State and operations used by GnpModule. */
public final class MetricsReporter {
    final MetricsConfig p0;
    final MetricsSink p1;
    final Application p2;

    public MetricsReporter(MetricsConfig arg0, MetricsSink arg1, Application arg2) {
        this.p0 = arg0;
        this.p1 = arg1;
        this.p2 = arg2;
    }
}
