/*
 * Pairs a CameraController with an ImageProcessor as a yu, holding the two references without any
 * behavior of its own.
 */
package unnamed;

public final class CameraXCallbackHolder
implements yu {
public final CameraController camera;
public final ImageProcessor listener;

public CameraXCallbackHolder(CameraController cameraX, ImageProcessor imageAnalysis) {
    this.camera = cameraX;
    this.listener = imageAnalysis;
}
}
