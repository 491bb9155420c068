/*
 * Declares one boolean flag on the measurement config, default false.
 */
package unnamed;

public final class MeasurementAlphaFlags {
    public static final BooleanFlag measurementAlphaEnabled = (BooleanFlag) MeasurementConfig.measurementConfig.getBoolean("45801916", false);
}
