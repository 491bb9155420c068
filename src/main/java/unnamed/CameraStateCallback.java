/*
 * Handles the lifecycle of one camera open request and answers the Flutter result that started it.
 * On open, it prepares a two-image JPEG reader at preview size, runs the start action, and replies
 * with the texture id and preview size. Disconnects and failures close the camera first, then
 * report through the camera's own notifications.
 */
package unnamed;

import android.hardware.camera2.CameraAccessException;
import android.hardware.camera2.CameraDevice;
import android.media.ImageReader;

import io.flutter.plugin.common.MethodChannel;

import java.util.HashMap;

final class CameraStateCallback extends CameraDevice.StateCallback {
 final Camera2Impl camera;
 final StartAction startAction;
 final MethodChannel.Result result;
 
 public CameraStateCallback(Camera2Impl camera2Impl, StartAction startAction, MethodChannel.Result result) {
  this.startAction = startAction;
  this.result = result;
  this.camera = camera2Impl;
 }
 
 public final void onDisconnected(CameraDevice cameraDevice) {
  Camera2Impl camera2Impl = this.camera;
  // Closing runs before the notification, so listeners see a camera that is already released.
  camera2Impl.close();
  camera2Impl.notifyDisconnected();
 }
 
 public final void onError(CameraDevice cameraDevice, int i) {
  String str;
  Camera2Impl camera2Impl = this.camera;
  camera2Impl.close();
  // Code 3 is CameraDevice.ERROR_CAMERA_DISABLED; it is reported as a disconnect, not an error.
  if (i == 3) {
   camera2Impl.notifyDisconnected();
   return;
  }
  if (i == 1) {
   str = "The camera device is in use already.";
  } else if (i == 2) {
   str = "Max cameras in use";
  } else if (i == 4) {
   str = "The camera device has encountered a fatal error";
  } else if (i != 5) {
   str = "Unknown camera error";
  } else {
   str = "The camera service has encountered a fatal error.";
  }
  camera2Impl.onCameraStatus(CameraState.ERROR, str);
 }
 
 public final void onOpened(CameraDevice cameraDevice) {
  Camera2Impl camera2Impl = this.camera;
  // The reader and the device are published together under sessionLock, so session code never sees
  // one without the other.
  synchronized (camera2Impl.sessionLock) {
   // Format 256 is ImageFormat.JPEG, with at most two images held at once.
   camera2Impl.imageReader = ImageReader.newInstance(camera2Impl.previewSize.getWidth(), camera2Impl.previewSize.getHeight(), 256, 2);
   camera2Impl.cameraDevice = cameraDevice;
   try {
    // The start action runs before the reply; if it throws CameraAccessException, the caller gets
    // an error instead and the camera is closed.
    this.startAction.onReady();
    HashMap hashMap = new HashMap();
    hashMap.put("textureId", Long.valueOf(camera2Impl.textureEntry.id()));
    hashMap.put("previewWidth", Integer.valueOf(camera2Impl.previewSize.getWidth()));
    hashMap.put("previewHeight", Integer.valueOf(camera2Impl.previewSize.getHeight()));
    this.result.success(hashMap);
   } catch (CameraAccessException e) {
    this.result.error("CameraAccess", e.getMessage(), null);
    camera2Impl.close();
   }
  }
 }
}
