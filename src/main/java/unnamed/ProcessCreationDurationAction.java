/*
 * Mapper whose apply logs, under the tag Primes, the milliseconds between the stored process start
 * and a fixed time, then returns null.
 */
package unnamed;

import android.util.Log;

/** Records, for a label's metric flag, how long ago the process was created, with its extension. */
public class ProcessCreationDurationAction implements Mapper {
    private final Holder processStart;
    private final long now;
    private final MetricExtension extension;

    public ProcessCreationDurationAction(Holder processStart, long now, MetricExtension extension) {
        this.processStart = processStart;
        this.now = now;
        this.extension = extension;
    }

    @Override
    public Object apply(Object flag) {
        // now is fixed at construction, so every call measures up to the same moment. With a start
        // of 1000 and now of 1250, the log says 250 ms. A null start value throws when it is
        // unboxed.
        long duration = now - (Long) processStart.value;
        Log.i("Primes", "duration_since_process_creation " + flag + " " + duration + " ms");
        return null;
    }
}
