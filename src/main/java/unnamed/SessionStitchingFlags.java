/*
 * Declares one boolean flag on the measurement config with a false default.
 */
package unnamed;

public final class SessionStitchingFlags {
    public static final BooleanFlag sessionStitchingTokenEnabled = (BooleanFlag) MeasurementConfig.measurementConfig.getBoolean("measurement.session_stitching_token_enabled", false);
}
