/*
 * Declares one boolean flag on the measurement config, with false as its default.
 */
package unnamed;

public final class FirebaseInstanceIdFlags {
    public static final BooleanFlag disableFirebaseInstanceIdEnabled = (BooleanFlag) MeasurementConfig.measurementConfig.getBoolean("measurement.integration.disable_firebase_instance_id", false);
}
