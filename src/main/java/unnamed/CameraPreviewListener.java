/*
 * Answers a camera surface request. It stores the requested resolution as the controller's
 * previewSize and sizes the Flutter texture's SurfaceTexture buffer to match. It then wraps that
 * texture in a Surface and hands it back on the direct executor.
 */
package unnamed;

import android.graphics.SurfaceTexture;
import android.view.Surface;

public final class CameraPreviewListener implements aab {
  public final CameraController cameraX;

  public CameraPreviewListener(CameraController camera) {
    this.cameraX = camera;
  }

  @Override
  public final void a(aas request) {
    this.cameraX.previewSize = request.b;
    SurfaceTexture surfaceTexture = this.cameraX.flutterTexture.surfaceTexture();
    surfaceTexture.setDefaultBufferSize(this.cameraX.previewSize.getWidth(),
                                        this.cameraX.previewSize.getHeight());
    Surface surface = new Surface(surfaceTexture);
    // Once the camera no longer uses the surface, it is released (ConsumerAdapter's kind 13).
    request.a(
        surface, DirectExecutor.INSTANCE,
        event -> surface.release());
  }
}
