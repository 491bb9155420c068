package unnamed;

/** Camera state changes reported to the camera listeners and to Flutter. */
public enum CameraState {
    ERROR,
    DISCONNECTED,
    RECORDING_INTERRUPTED,
    ORIENTATION_CHANGED
}
