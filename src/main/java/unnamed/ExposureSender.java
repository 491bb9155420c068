/*
 * Keeps one active ExposureState in a public field and writes state reports to the Android log
 * under the AdExposure tag.
 */
package unnamed;

import android.util.Log;

/** Sends ad exposure state reports and keeps the state that is currently active. */
public class ExposureSender {
    public ExposureState activeState;

    /** The active state; null when none is active (a new one is never made here). */
    public ExposureState getState(boolean create) {
        // The create flag is ignored, so true and false both return the same field.
        return activeState;
    }

    public void setState(ExposureState state) {
        this.activeState = state;
    }

    /** Reports {@code state} as of {@code timestampNanos}; {@code active} says whether it still holds. */
    public void reportState(ExposureState state, boolean active, long timestampNanos) {
        Log.i("AdExposure", "state " + state + (active ? " active" : " ended") + " at " + timestampNanos);
    }
}
