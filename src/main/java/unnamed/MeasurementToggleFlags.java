/*
 * Declares one boolean flag on the measurement config, default false.
 */
package unnamed;

public final class MeasurementToggleFlags {
    public static final BooleanFlag measurementToggleEnabled = (BooleanFlag) MeasurementConfig.measurementConfig.getBoolean("45886066", false);
}
