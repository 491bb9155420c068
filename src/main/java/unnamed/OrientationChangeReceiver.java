package unnamed;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

/**
 * Fires on configuration changes but reports only when the display rotation actually differs from
 * the last value seen.
 */
final class OrientationChangeReceiver extends BroadcastReceiver {

    final CameraOperations listener;
    final OrientationManager orientationManager;

    public OrientationChangeReceiver(OrientationManager orientationManager, CameraOperations listener) {
        this.listener = listener;
        this.orientationManager = orientationManager;
    }

    @Override
    public final void onReceive(Context context, Intent intent) {
        OrientationManager orientationManager = this.orientationManager;
        int displayRotationDegrees = orientationManager.getDisplayRotationDegrees();
        // lastRotation starts at -1, which getDisplayRotationDegrees never returns, so the first
        // call always reports a change.
        if (displayRotationDegrees != orientationManager.lastRotation) {
            this.listener.onCameraStatus(CameraState.ORIENTATION_CHANGED, null);
            orientationManager.lastRotation = displayRotationDegrees;
        }
    }
}
