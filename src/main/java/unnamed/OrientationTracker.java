/*
 * Tracks the sensed device rotation through an OrientationEventListener created in the
 * constructor. register enables the listener only when the device can detect orientation, and
 * unregister disables it. The listener's callback writes orientationDegrees, which is why that
 * field is volatile. getDisplayRotationDegrees reads the display's rotation directly and never
 * uses the sensed value.
 */
package unnamed;

import android.app.Activity;
import android.view.OrientationEventListener;
import android.view.Surface;
import io.flutter.embedding.engine.systemchannels.PlatformChannel;

/**
 * Follows the device orientation from the sensors while registered. A device orientation set by
 * the app takes precedence; {@link #orientationDegrees} is the sensed one (-1 while unknown).
 */
public final class OrientationTracker {
    private final Activity activity;
    private final Object camera;
    private final OrientationEventListener listener;
    /** Orientation set by the app, or null to use the sensed one. */
    public PlatformChannel.DeviceOrientation deviceOrientation;
    /** Sensed orientation rounded to 0, 90, 180 or 270 degrees, or -1 while unknown. */
    public volatile int orientationDegrees = -1;

    public OrientationTracker(Activity activity, Object camera) {
        this.activity = activity;
        this.camera = camera;
        this.listener = new OrientationEventListener(activity) {
            @Override
            public void onOrientationChanged(int degrees) {
                // Unknown readings leave the last rounded value in place.
                if (degrees != ORIENTATION_UNKNOWN) {
                    // Rounds to the nearest quarter turn, e.g. 44 → 89/90*90 = 0, 46 → 91/90*90 =
                    // 90, and 350 → 395/90*90 = 360, which the modulo turns into 0.
                    orientationDegrees = ((degrees + 45) / 90 * 90) % 360;
                }
            }
        };
    }

    public void register() {
        // Without sensor support enable is skipped, so orientationDegrees stays -1.
        if (listener.canDetectOrientation()) {
            listener.enable();
        }
    }

    public void unregister() {
        listener.disable();
    }

    /** Forgets the orientation set by the app. */
    public void resetDeviceOrientation() {
        deviceOrientation = null;
    }

    /** Rotation of the display in degrees. */
    public int getDisplayRotationDegrees() {
        switch (activity.getWindowManager().getDefaultDisplay().getRotation()) {
            case Surface.ROTATION_90:
                return 90;
            case Surface.ROTATION_180:
                return 180;
            case Surface.ROTATION_270:
                return 270;
            // ROTATION_0 and any other value map to 0.
            default:
                return 0;
        }
    }
}
