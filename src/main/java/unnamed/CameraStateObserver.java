/*
 * Watches the controller's camera state objects. The first error-free open state starts the
 * preview through PreviewStarter and answers the pending Result with the texture id and preview
 * size. Any state that carries an error is mapped by its code to an ERROR or DISCONNECTED event.
 */
package unnamed;

import android.hardware.camera2.CameraAccessException;

import io.flutter.plugin.common.MethodChannel.Result;

import java.util.HashMap;
import java.util.Map;

public final class CameraStateObserver implements aze {
  final PreviewStarter callback;
  final Result result;
  final CameraController camera;

  public CameraStateObserver(CameraController camera, PreviewStarter callback, Result result) {
    this.callback = callback;
    this.result = result;
    this.camera = camera;
  }

  @Override
  public final void a(Object state) {
    onCameraStateChanged((yg) state);
  }

  public final void onCameraStateChanged(yg state) {
    ((iyj) ((iyj) CameraController.LOGGER.f())
            .i("com/google/android/flutter/plugins/camera/CameraXImpl$3",
                    "onChanged", 259, "CameraXImpl.java"))
            .C("%s: %s %s", "flutterCameraX", "Camera state changed to", state);

    // State 3 without an error means the camera has been opened.
    if (state.b == 3 && state.a_3 == null) {
      // Holding CameraController's shared lock makes the check and set of the flag a single step
      // across state callbacks.
      synchronized (CameraController.LOCK) {

        // The flag lets only the first open state start the preview and reply; later open states
        // return here.
        if (this.camera.released) {
          return;
        }

        this.camera.released = true;

        ((iyj) ((iyj) CameraController.LOGGER.f())
                .i("com/google/android/flutter/plugins/camera/CameraXImpl$3", "onChanged",
                        272, "CameraXImpl.java"))
                .A("%s: %s", "flutterCameraX", "Camera Opened!");

        try {
          // If start fails, the error is posted, the camera is closed and no success reply is
          // sent.
          this.callback.start();
        } catch (CameraAccessException e) {
          CameraController.postError(this.result, "CameraAccess", e);
          this.camera.closeCamera();
          return;
        }
        // For example, a 1280x720 preview on texture 3 replies {textureId: 3, previewWidth: 1280,
        // previewHeight: 720}.
        Map reply = new HashMap();
        reply.put("textureId", this.camera.flutterTexture.id());
        reply.put("previewWidth", this.camera.previewSize.getWidth());
        reply.put("previewHeight", this.camera.previewSize.getHeight());
        CameraController.postSuccess(this.result, reply);
        return;
      }
    }

    // Reached by every state except the open one handled above, including state 3 when it carries
    // an error.
    yf error = state.a_3;
    if (error != null) {
      // Codes 3 and 5 both become DISCONNECTED; any code other than 1, 2, 3 or 5 is reported as an
      // unknown ERROR.
      switch (error.a) {
        case 1:
          this.camera.notifyStateChange(CameraEventType.ERROR, "Max cameras in use");
          break;
        case 2:
          this.camera.notifyStateChange(
              CameraEventType.ERROR,
              "The camera device is in use already.");
          break;
        case 3:
        case 5:
          this.camera.notifyStateChange(
            CameraEventType.DISCONNECTED,
            "The camera is disconnected unexpectedly"
          );
          break;
        default:
          this.camera.notifyStateChange(CameraEventType.ERROR, "Unknown camera error");
      }
    }
  }
}
