/*
 * Single-method callback allowed to throw CameraAccessException, so lambdas may call camera2
 * methods directly.
 */
package unnamed;

/** Action run once the camera is open and ready to start its preview. */
@FunctionalInterface
public interface StartAction {
    void onReady() throws android.hardware.camera2.CameraAccessException;
}
