/*
 * Camera state changes, each paired with a camelCase name for Dart: RECORDING_INTERRUPTED carries
 * recordingInterrupted.
 */
package unnamed;

/** Camera state changes reported to the camera listeners and to Flutter, with the name Dart sees. */
public enum CameraState {
    ERROR("error"),
    DISCONNECTED("disconnected"),
    RECORDING_INTERRUPTED("recordingInterrupted"),
    ORIENTATION_CHANGED("orientationChanged");

    /** The state's name in the events sent to Dart. */
    public final String value;

    CameraState(String value) {
        this.value = value;
    }
}
