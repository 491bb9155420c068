/*
 * apply logs the flag and end minus start under the tag "Primes" and returns null; with start 100
 * and end 350 it logs "duration f 250 ms" for flag f.
 */
package unnamed;

import android.util.Log;

/** Records a duration between two timestamps (in ms) for a label's metric flag, with its extension. */
public class RecordDurationAction implements Mapper {
    private final Long start;
    private final Long end;
    private final MetricExtension extension;

    public RecordDurationAction(Long start, Long end, MetricExtension extension) {
        this.start = start;
        this.end = end;
        this.extension = extension;
    }

    @Override
    public Object apply(Object flag) {
        Log.i("Primes", "duration " + flag + " " + (end - start) + " ms");
        return null;
    }
}
