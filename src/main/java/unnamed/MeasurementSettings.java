/*
 * Reads a flag through MeasurementFlag.a and turns the result into a boolean.
 */
package unnamed;

/** Reads the measurement service's flags, optionally for one app. */
public final class MeasurementSettings {
    /** Whether the boolean flag is on for the app (null: any app). */
    public boolean t(String appId, MeasurementFlag flag) {
        Object value = flag.a(appId);
        // A non-Boolean value is parsed from its string form, ignoring case: "TRUE" gives true,
        // while null or 1 give false.
        return value instanceof Boolean ? (Boolean) value : Boolean.parseBoolean(String.valueOf(value));
    }
}
