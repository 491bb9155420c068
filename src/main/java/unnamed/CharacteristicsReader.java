package unnamed;

/** State and operations used by CameraQuirkUtils. */
public final class CharacteristicsReader {
    public static final CharacteristicsReader SENSOR_ORIENTATION = new CharacteristicsReader();
    public static final CharacteristicsReader HARDWARE_LEVEL = new CharacteristicsReader();

    public int getSecondaryVersion() {
        return 0;
    }

    public Object getPrimaryVersion() {
        return null;
    }
}
