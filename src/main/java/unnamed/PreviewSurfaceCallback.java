/*
 * Answers a preview request by storing its resolution on the controller, sizing the controller's
 * Flutter texture to it, and supplying a Surface over that texture to the request.
 */
package unnamed;

import android.graphics.SurfaceTexture;
import android.view.Surface;

public final class PreviewSurfaceCallback implements PreviewListener {
    public final CameraXController cameraXImpl;

    public PreviewSurfaceCallback(CameraXController cameraXImpl) {
        this.cameraXImpl = cameraXImpl;
    }

    @Override
    public final void onPreviewReady(PreviewRequest request) {
        CameraXController cameraXImpl = this.cameraXImpl;
        cameraXImpl.previewSize = request.resolution;
        SurfaceTexture texture = cameraXImpl.textureEntry.surfaceTexture();
        // The buffer size is set before the Surface is built, so the buffers the camera fills
        // match the requested resolution.
        texture.setDefaultBufferSize(cameraXImpl.previewSize.getWidth(), cameraXImpl.previewSize.getHeight());
        Surface surface = new Surface(texture);
        request.supplySurface(surface, DirectExecutors.instance(), new SurfaceReleaseCallback(surface, 9));
    }
}
