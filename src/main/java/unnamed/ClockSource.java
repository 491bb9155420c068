/*
 * Supplies milliseconds since boot, which keep counting in deep sleep and do not change with the
 * wall clock, so the difference between two reads measures elapsed time.
 */
package unnamed;

import android.os.SystemClock;

/** Reads the monotonic clock: milliseconds since boot, as a {@link Function0} of Long. */
public final class ClockSource implements Function0<Long> {
    private final int kind;

    public ClockSource(int kind) {
        this.kind = kind;
    }

    @Override
    public Long invoke() {
        return SystemClock.elapsedRealtime();
    }
}
