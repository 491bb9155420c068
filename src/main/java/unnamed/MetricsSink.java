/*
 * Keeps a Context and a String from its constructor, unchanged, in final package-private fields.
 */
package unnamed;

import android.content.Context;

/** State and operations used by GnpModule. */
public final class MetricsSink {
    final Context p0;
    final String p1;

    public MetricsSink(Context arg0, String arg1) {
        this.p0 = arg0;
        this.p1 = arg1;
    }
}
