/*
 * Functional interface whose start may throw CameraAccessException to its caller.
 */
package unnamed;

/** Starts the camera preview once the camera has been opened. */
@FunctionalInterface
public interface PreviewStarter {
    void start() throws android.hardware.camera2.CameraAccessException;
}
