/*
 * Declares one boolean flag on the measurement config, default false.
 */
package unnamed;

public final class MeasurementLegacyFlags {
    public static final BooleanFlag measurementLegacyEnabled = (BooleanFlag) MeasurementConfig.measurementConfig.getBoolean("45875622", false);
}
