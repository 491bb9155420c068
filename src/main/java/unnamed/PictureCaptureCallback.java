/*
 * Reports a failed still capture to the pending Flutter call.
 */
package unnamed;

import android.hardware.camera2.CameraCaptureSession;
import android.hardware.camera2.CaptureFailure;
import android.hardware.camera2.CaptureRequest;
import io.flutter.plugin.common.MethodChannel;

/** Fails the pending take-picture call if the still capture fails; the image itself arrives through the image reader. */
public final class PictureCaptureCallback extends CameraCaptureSession.CaptureCallback {
    private final MethodChannel.Result result;

    public PictureCaptureCallback(MethodChannel.Result result) {
        this.result = result;
    }

    @Override
    public void onCaptureFailed(CameraCaptureSession session, CaptureRequest request, CaptureFailure failure) {
        result.error("captureFailure", "Failed to capture picture, reason " + failure.getReason(), null);
    }
}
