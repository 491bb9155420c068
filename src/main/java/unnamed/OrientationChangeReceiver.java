/*
 * On each configuration-change broadcast, compares the current display rotation with the last one
 * stored in OrientationManager. Only when they differ does it notify whichever target the
 * constructor set: the CameraOperations listener or the CameraControl.
 */
package unnamed;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

final class OrientationChangeReceiver extends BroadcastReceiver {

    final CameraOperations listener;
    final OrientationManager orientationManager;

    /** Told instead of listener by the CameraControl cameras; null for the others. */
    final CameraControl control;

    public OrientationChangeReceiver(OrientationManager orientationManager, CameraOperations listener) {
        this.listener = listener;
        this.control = null;
        this.orientationManager = orientationManager;
    }

    public OrientationChangeReceiver(OrientationManager orientationManager, CameraControl control) {
        this.listener = null;
        this.control = control;
        this.orientationManager = orientationManager;
    }

    @Override
    public final void onReceive(Context context, Intent intent) {
        OrientationManager orientationManager = this.orientationManager;
        int displayRotationDegrees = orientationManager.getDisplayRotationDegrees();
        if (displayRotationDegrees != orientationManager.lastRotation) {
            if (this.listener != null) {
                this.listener.onCameraStatus(CameraState.ORIENTATION_CHANGED, null);
            } else {
                this.control.notifyStateChange(CameraEventType.ORIENTATION_CHANGED, null);
            }
            // The new rotation is stored after notifying, so repeated broadcasts at the same
            // rotation stay silent. Because lastRotation starts at -1, which no rotation matches,
            // the first call made from register always notifies.
            orientationManager.lastRotation = displayRotationDegrees;
        }
    }
}
