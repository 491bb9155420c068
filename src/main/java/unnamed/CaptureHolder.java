package unnamed;

import android.hardware.camera2.CameraCaptureSession.CaptureCallback;

/** Holds the callback of a capture. */
public class CaptureHolder {
    public CaptureCallback callback;
}
