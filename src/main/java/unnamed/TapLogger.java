/*
 * Logs each tap at info level under a fixed tag. Each line gives the service id set at
 * construction and the widget name and tap taken from the details.
 */
package unnamed;

import android.util.Log;

/** Logs the taps on one home-screen widget service's widgets. */
public final class TapLogger {
    private static final String TAG = "WidgetTapLogger";

    public final int serviceId;

    public TapLogger(int serviceId) {
        this.serviceId = serviceId;
    }

    /** Records one tap: the widget, the tap and the service they belong to. */
    public void logTap(WidgetTapDetails details) {
        Log.i(TAG, "service " + serviceId + " widget " + details.widgetName + " tap " + details.tap);
    }
}
