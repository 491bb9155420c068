/*
 * Handles the result of a camera-list request. On success it picks the first back-facing camera,
 * or else the first camera listed, builds a CameraXController for it and starts the owner's image
 * stream. On error it falls back to the owner's Camera2-based initCamera.
 */
package unnamed;

import io.flutter.plugin.common.MethodChannel;

import java.util.List;
import java.util.Map;

final class CameraInitCallback implements CamerasCallback {
   final int textureId;
   final MethodChannel.Result result;
   final CameraStreamPlugin owner;

   public CameraInitCallback(CameraStreamPlugin plugin, int textureId, MethodChannel.Result result) {
      this.textureId = textureId;
      this.result = result;
      this.owner = plugin;
   }

   @Override
   public final void onError(Throwable throwable) {
      // Retries initialization through the owner's initCamera, using the same texture id and
      // result.
      this.owner.initCamera(this.textureId, this.result);
   }

   @Override
   public final void onSuccess(List cameras) {
      try {
         for (Object entry : cameras) {
            Map camera = (Map)entry;
            if (camera.get("lensFacing") == "back") {
               this.owner.cameraName = (String)camera.get("cameraName");
               this.owner.camera = new CameraXController(this.owner.activity, this.owner.textureRegistry, this.owner.cameraName, this.textureId);
               ((CameraXController)this.owner.camera).initialize(this.owner.messenger);
               this.owner.startCamera(this.result, this.owner.cameraName, this.textureId);
               return;
            }
         }

         // The first camera is used only when no camera matched; an empty list is reported as
         // initializationFailed.
         if (!cameras.isEmpty()) {
            this.owner.cameraName = (String)((Map)cameras.get(0)).get("cameraName");
            this.owner.camera = new CameraXController(this.owner.activity, this.owner.textureRegistry, this.owner.cameraName, this.textureId);
            ((CameraXController)this.owner.camera).initialize(this.owner.messenger);
            this.owner.startCamera(this.result, this.owner.cameraName, this.textureId);
         } else {
            this.result.error("initializationFailed", "Failed to find a back camera from the device.", null);
         }
      } catch (Exception e) {
         Exception exception = e;
         // Any failure while creating or starting the camera is logged and reported on result.
         CameraStreamPlugin.reportInitError(exception, this.result);
      }
   }
}
