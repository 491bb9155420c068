/*
 * Mutable slot for a camera capture callback, null until assigned.
 */
package unnamed;

import android.hardware.camera2.CameraCaptureSession;

/** Holds the capture callback that a camera capture reports to. */
public class CaptureHolder {
    public CameraCaptureSession.CaptureCallback callback;
}
