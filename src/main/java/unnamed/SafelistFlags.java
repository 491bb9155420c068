/*
 * Declares two boolean flags on the measurement config, each with true as its default value.
 */
package unnamed;

public final class SafelistFlags {
    public static final BooleanFlag storeNullSafelistEnabled = (BooleanFlag) MeasurementConfig.measurementConfig.getBoolean("measurement.service.store_null_safelist", true);
    public static final BooleanFlag storeSafelistEnabled = (BooleanFlag) MeasurementConfig.measurementConfig.getBoolean("measurement.service.store_safelist", true);
}
