/*
 * Declares two boolean flags on the measurement config, both defaulting to false.
 */
package unnamed;

public final class SecondaryFlags {
    public static final BooleanFlag firstSecondaryEnabled = (BooleanFlag) MeasurementConfig.measurementConfig.getBoolean("45851515", false);
    public static final BooleanFlag secondSecondaryEnabled = (BooleanFlag) MeasurementConfig.measurementConfig.getBoolean("45851514", false);
}
