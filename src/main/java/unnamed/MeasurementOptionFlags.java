/*
 * Declares one boolean flag on the measurement config, false by default.
 */
package unnamed;

public final class MeasurementOptionFlags {
    public static final BooleanFlag measurementOptionEnabled = (BooleanFlag) MeasurementConfig.measurementConfig.getBoolean("45876714", false);
}
