/*
 * Names the camera state events; toString returns each constant's string value, so
 * ORIENTATION_CHANGED prints "orientationChanged".
 */
package unnamed;

public enum CameraEventType {
  ERROR("error"),
  DISCONNECTED("disconnected"),
  RECORDING_INTERRUPTED("recordingInterrupted"),
  ORIENTATION_CHANGED("orientationChanged");

  public final String value;

  CameraEventType(String value) {
    this.value = value;
  }

  @Override
  public String toString() {
    return value;
  }
}
