/*
 * Declares a single boolean flag on the measurement config, defaulting to false.
 */
package unnamed;

public final class DefaultParamsFlags {
    public static final BooleanFlag setDefaultParamsFixEnabled = (BooleanFlag) MeasurementConfig.measurementConfig.getBoolean("measurement.set_default_event_parameters.fix_service_request_ordering", false);
}
