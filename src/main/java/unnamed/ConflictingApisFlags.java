/*
 * Declares one boolean flag on the measurement config, with false as its default.
 */
package unnamed;

public final class ConflictingApisFlags {
    public static final BooleanFlag removeConflictingApisDevEnabled = (BooleanFlag) MeasurementConfig.measurementConfig.getBoolean("measurement.remove_conflicting_first_party_apis.dev", false);
}
