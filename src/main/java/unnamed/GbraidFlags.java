/*
 * Declares one boolean flag on the measurement config, default false.
 */
package unnamed;

public final class GbraidFlags {
    public static final BooleanFlag stopLgclidEnabled = (BooleanFlag) MeasurementConfig.measurementConfig.getBoolean("measurement.gbraid_campaign.stop_lgclid", false);
}
