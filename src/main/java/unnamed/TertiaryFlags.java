/*
 * Declares three boolean flags on the measurement config, each defaulting to false and created in
 * declaration order when the class first initializes.
 */
package unnamed;

public final class TertiaryFlags {
    public static final BooleanFlag firstTertiaryEnabled = (BooleanFlag) MeasurementConfig.measurementConfig.getBoolean("45861291", false);
    public static final BooleanFlag secondTertiaryEnabled = (BooleanFlag) MeasurementConfig.measurementConfig.getBoolean("45871805", false);
    public static final BooleanFlag thirdTertiaryEnabled = (BooleanFlag) MeasurementConfig.measurementConfig.getBoolean("45862855", false);
}
