// Stand-in for AndroidX CameraX (not its code): a device quirk about preview capture intents.
package androidx.camera.camera2.compat.quirk;

public interface CaptureIntentPreviewQuirk {
    /** Whether the capture intent should be worked around on this device. */
    boolean a();
}
