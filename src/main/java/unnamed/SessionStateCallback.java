/*
 * Reacts to a capture session finishing configuration. On success, under sessionLock, it stores
 * the session, builds a preview request with CONTROL_MODE 1 (CONTROL_MODE_AUTO), starts it
 * repeating, sets state 1, then runs the optional follow-up action. Configuration failures and
 * exceptions are reported as camera ERROR status rather than thrown.
 */
package unnamed;

import android.hardware.camera2.CameraAccessException;
import android.hardware.camera2.CameraCaptureSession;
import android.hardware.camera2.CaptureRequest;

final class SessionStateCallback extends CameraCaptureSession.StateCallback {
 final Camera2Impl camera;
 final Runnable onConfiguredAction;
 
 public SessionStateCallback(Camera2Impl camera2Impl, Runnable runnable) {
  this.onConfiguredAction = runnable;
  this.camera = camera2Impl;
 }
 
 public final void onConfigureFailed(CameraCaptureSession cameraCaptureSession) {
  this.camera.onCameraStatus(CameraState.ERROR, "Failed to configure camera session.");
 }
 
 public final void onConfigured(CameraCaptureSession cameraCaptureSession) {
  String message;
  try {
   Camera2Impl camera2Impl = this.camera;
   synchronized (camera2Impl.sessionLock) {
    // The device can be closed between session creation and this callback; a null device is
    // reported as an error and the session is not used.
    if (camera2Impl.cameraDevice == null) {
     this.camera.onCameraStatus(CameraState.ERROR, "The camera was closed during configuration.");
     return;
    }
    this.camera.captureSession = cameraCaptureSession;
    this.camera.requestBuilder.set(CaptureRequest.CONTROL_MODE, 1);
    this.camera.previewRequest = this.camera.requestBuilder.build();
    this.camera.captureSession.setRepeatingRequest(this.camera.previewRequest, null, null);
    // State 1 is set only after the repeating request has started successfully.
    this.camera.cameraState = 1;
    Runnable runnable = this.onConfiguredAction;
    if (runnable != null) {
     runnable.run();
    }
   }
  } catch (CameraAccessException | IllegalArgumentException | IllegalStateException e) {
   message = e.getMessage();
   this.camera.onCameraStatus(CameraState.ERROR, message);
  }
 }
}
