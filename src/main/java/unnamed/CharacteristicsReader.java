package unnamed;

/** State and operations used by CameraQuirkUtils. */
public enum CharacteristicsReader {
    SENSOR_ORIENTATION,
    HARDWARE_LEVEL;

    public int getSecondaryVersion() {
        return 0;
    }

    public Object getPrimaryVersion() {
        return null;
    }
}
