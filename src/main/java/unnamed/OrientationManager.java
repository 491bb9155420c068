/*
 * Tracks orientation for a camera object. A configuration-change receiver reports display-rotation
 * changes to the camera, and a sensor listener records the physical orientation, snapped to 90
 * degrees, in lastOrientation. register starts both and fires the receiver once so the current
 * rotation is recorded immediately; unregister stops both.
 */
package unnamed;

import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.IntentFilter;
import android.view.OrientationEventListener;
import android.view.WindowManager;

import io.flutter.embedding.engine.systemchannels.PlatformChannel;

final class OrientationManager {
    private static final IntentFilter configFilter = new IntentFilter(
            "android.intent.action.CONFIGURATION_CHANGED");
    final BroadcastReceiver receiver;
    final OrientationEventListener orientationListener;
    public PlatformChannel.DeviceOrientation deviceOrientation;
    int lastOrientation = -1;
    int lastRotation = -1;
    private final Activity activity;

    public OrientationManager(Activity activity, CameraOperations cameraOperations) {
        this.activity = activity;
        this.receiver = new OrientationChangeReceiver(this, cameraOperations);
        this.orientationListener = new SensorOrientationListener(this,
                activity.getApplicationContext());
    }

    public OrientationManager(Activity activity, CameraControl cameraControl) {
        this.activity = activity;
        this.receiver = new OrientationChangeReceiver(this, cameraControl);
        this.orientationListener = new SensorOrientationListener(this,
                activity.getApplicationContext());
    }

    final int getDisplayRotationDegrees() {
        // Surface rotation values 1, 2 and 3 (ROTATION_90, ROTATION_180, ROTATION_270) become -90,
        // -180 and -270. ROTATION_0 and any other value give 0.
        int rotation = ((WindowManager) this.activity.getSystemService("window")).getDefaultDisplay().getRotation();
        if (rotation == 1) {
            return -90;
        }
        if (rotation != 2) {
            return rotation != 3 ? 0 : -270;
        }
        return -180;
    }

    final void register() {
        Activity context = this.activity;
        BroadcastReceiver broadcastReceiver = this.receiver;
        context.registerReceiver(broadcastReceiver, configFilter);
        // Calling onReceive directly with a null intent seeds lastRotation and sends the initial
        // notification without waiting for a broadcast.
        broadcastReceiver.onReceive(context, null);
        this.orientationListener.enable();
    }

    final void unregister() {
        this.activity.unregisterReceiver(this.receiver);
        this.orientationListener.disable();
    }

    final void resetDeviceOrientation() {
        this.deviceOrientation = null;
    }
}
