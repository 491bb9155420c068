/*
 * Declares one long flag on the measurement config, defaulting to 203600.
 */
package unnamed;

public final class StorageConsentFlags {
    public static final LongFlag storageConsentSupportVersion = (LongFlag) MeasurementConfig.measurementConfig.getLong("measurement.service.storage_consent_support_version", 203600L);
}
