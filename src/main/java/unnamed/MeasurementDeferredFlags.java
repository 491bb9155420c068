/*
 * Declares one boolean flag on the measurement config, false by default.
 */
package unnamed;

public final class MeasurementDeferredFlags {
    public static final BooleanFlag measurementDeferredEnabled = (BooleanFlag) MeasurementConfig.measurementConfig.getBoolean("45771870", false);
}
