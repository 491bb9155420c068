/*
 * Stores the sensor-reported device orientation in OrientationManager.lastOrientation, rounded to
 * the nearest multiple of 90 degrees.
 */
package unnamed;

import android.content.Context;
import android.view.OrientationEventListener;

final class SensorOrientationListener extends OrientationEventListener {

    final OrientationManager orientationManager;

    public SensorOrientationListener(OrientationManager orientationManager, Context context) {
        super(context);
        this.orientationManager = orientationManager;
    }

    @Override
    public final void onOrientationChanged(int orientation) {
        // -1 is ORIENTATION_UNKNOWN, which keeps the previous value. Example: 314 / 90 = 3.49
        // rounds to 3, giving 270, while 350 rounds to 4, giving 360 rather than 0.
        if (orientation == -1) {
            return;
        }
        int round = (int) Math.round(orientation / 90.0d);
        OrientationManager orientationManager = this.orientationManager;
        orientationManager.lastOrientation = round * 90;
    }
}
