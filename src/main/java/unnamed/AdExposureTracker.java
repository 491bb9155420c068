/*
 * Keeps per-unit and overall ad visibility in public fields that callers update themselves, and
 * writes exposure durations with their state to the Android log under the tag AdExposure; the two
 * report methods only log and change none of the fields.
 */
package unnamed;

import android.util.Log;
import java.util.HashMap;
import java.util.Map;

/**
 * Tracks which ad units are visible: how many times each is currently shown, when each became
 * visible and when the first of the current span did. Exposure reports go to the log.
 */
public class AdExposureTracker {
    /** Ad unit id to the number of overlapping visibilities. */
    public final Map visibleCounts = new bdj();
    /** Ad unit id to the time it became visible, in nanoseconds. */
    public final Map exposureStarts = new HashMap<>();
    /** When the current span of visible ads started; 0 when none is visible. */
    public long firstExposureTime;

    public void reportUnitExposure(String adUnitId, long durationNanos, ExposureState state) {
        // The duration is printed as given, in nanoseconds, with no conversion.
        Log.i("AdExposure", "unit " + adUnitId + " visible for " + durationNanos + " ns, state " + state);
    }

    public void reportTotalExposure(long durationNanos, ExposureState state) {
        Log.i("AdExposure", "ads visible for " + durationNanos + " ns, state " + state);
    }
}
