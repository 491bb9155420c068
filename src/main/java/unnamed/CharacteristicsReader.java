/*
 * Two constants whose getters return the same fixed values for both: 0 and null.
 */
package unnamed;

/** Camera characteristics the quirk checks read (sensor orientation, hardware level). */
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
