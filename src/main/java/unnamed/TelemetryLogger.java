/*
 * Turns each telemetry event into one info-level log line through the event's toString.
 */
package unnamed;

import android.content.Context;
import android.util.Log;

/** Sends the app's telemetry events; here each is written to the app's log under {@link #TAG}. */
public final class TelemetryLogger {
    public static final String TAG = "MicroappTelemetry";

    public void log(Context context, TelemetryEvent event) {
        // context is not used; toString throws if the event's microappEvent is null.
        Log.i(TAG, event.toString());
    }
}
