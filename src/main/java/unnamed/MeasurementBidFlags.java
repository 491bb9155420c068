/*
 * Declares two boolean flags on the measurement config, both defaulting to false, created in
 * declaration order when the class initializes.
 */
package unnamed;

public final class MeasurementBidFlags {
    public static final BooleanFlag firstMeasurementBidEnabled = (BooleanFlag) MeasurementConfig.measurementConfig.getBoolean("45831662", false);
    public static final BooleanFlag secondMeasurementBidEnabled = (BooleanFlag) MeasurementConfig.measurementConfig.getBoolean("45879483", false);
}
