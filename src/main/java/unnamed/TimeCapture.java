/*
 * Reads both clocks back to back; they drift apart by the time the device spends in deep sleep,
 * which elapsed realtime counts and uptime does not.
 */
package unnamed;

import android.os.SystemClock;

/** Startup milestone times: elapsed realtime and uptime read together. */
public final class TimeCapture {
    private TimeCapture() {}

    public static TimestampPair now() {
        return new TimestampPair(SystemClock.elapsedRealtime(), SystemClock.uptimeMillis());
    }
}
