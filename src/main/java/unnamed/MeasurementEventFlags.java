/*
 * Declares one boolean flag on the measurement config, defaulting to false.
 */
package unnamed;

public final class MeasurementEventFlags {
    public static final BooleanFlag measurementEventEnabled = (BooleanFlag) MeasurementConfig.measurementConfig.getBoolean("45872168", false);
}
