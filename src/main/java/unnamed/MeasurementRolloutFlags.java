/*
 * Declares a string flag, empty by default, and a boolean flag, false by default, both on the
 * measurement config.
 */
package unnamed;

public final class MeasurementRolloutFlags {
    public static final StringFlag measurementRolloutString = MeasurementConfig.measurementConfig.getString("45831073", "");
    public static final BooleanFlag measurementRolloutEnabled = (BooleanFlag) MeasurementConfig.measurementConfig.getBoolean("45831072", false);
}
