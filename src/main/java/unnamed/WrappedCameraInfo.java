/*
 * Holder of one CameraExtensionInfo reference, fixed at construction; null is accepted.
 */
package unnamed;

/** A camera whose info wraps another; {@link #extensionInfo} is set when an extension is active. */
public class WrappedCameraInfo {
    public final CameraExtensionInfo extensionInfo;

    public WrappedCameraInfo(CameraExtensionInfo extensionInfo) {
        this.extensionInfo = extensionInfo;
    }
}
