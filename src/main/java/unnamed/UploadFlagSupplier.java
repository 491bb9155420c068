/*
 * Returns one configuration value, chosen by a fixed case id, through the ValueSupplier interface.
 * Many cases read a boolean flag straight from a static field of its holder class. Others use the
 * cache-or-factory lookup of MeasurementCacheFlags, MeasurementQueueFlags or
 * MeasurementBatchFlags, and case 17 delegates to a static method. Results are Integer, Boolean or
 * String, so callers must cast by id.
 */
package unnamed;

import java.util.List;

/**
 * Resolves one flag value per case id. The unused locals only make sure the
 * flag holder classes are loaded before their static fields are read.
 */
public final class UploadFlagSupplier implements ValueSupplier {
  /**
   * Fixed at construction; picks the branch in get() on every call.
   */
  private final int caseId;

  public UploadFlagSupplier(int i) {
    this.caseId = i;
  }

  @Override // unnamed.ValueSupplier
  public final Object get() {
    // Ids 0 to 19 have their own branches, and any other value reaches the default branch.
    switch (this.caseId){
      case 0: {
        List suppliers = FlagSuppliers.suppliers;
        MeasurementCacheFlags flags = MeasurementCacheFeature.instance.flags;
        Object cached = MeasurementCacheFlags.cache.get(79);
        // Narrowed to int, so the default 1000 comes back as an Integer.
        return (int) ((LongFlag) (cached == null ? MeasurementCacheFlags.factory.longFlag(79, "measurement.upload.max_events_per_bundle", 1000L) : cached)).getValue(null);
      }
      case 1: {
        List suppliers = FlagSuppliers.suppliers;
        FirebaseInstanceIdFlags flags = FirebaseInstanceIdFeature.instance.flags;
        // Read from a static field without any null fallback, so the holder class must set the
        // field before this case runs.
        return FirebaseInstanceIdFlags.disableFirebaseInstanceIdEnabled.getValue(null);
      }
      case 2: {
        TertiaryFlags flags = TertiaryFeature.instance.flags;
        return TertiaryFlags.firstTertiaryEnabled.getValue(null);
      }
      case 3: {
        List suppliers = FlagSuppliers.suppliers;
        StorageConsentFlags flags = StorageConsentFeature.instance.flags;
        return (int) StorageConsentFlags.storageConsentSupportVersion.getValue(null);
      }
      case 4: {
        List suppliers = FlagSuppliers.suppliers;
        SafelistFlags flags = SafelistFeature.instance.flags;
        return SafelistFlags.storeNullSafelistEnabled.getValue(null);
      }
      case 5: {
        List suppliers = FlagSuppliers.suppliers;
        SafelistFlags flags = SafelistFeature.instance.flags;
        return SafelistFlags.storeSafelistEnabled.getValue(null);
      }
      case 6: {
        List suppliers = FlagSuppliers.suppliers;
        SessionStitchingFlags flags = SessionStitchingFeature.instance.flags;
        return SessionStitchingFlags.sessionStitchingTokenEnabled.getValue(null);
      }
      case 7: {
        List suppliers = FlagSuppliers.suppliers;
        MeasurementQueueFlags flags = MeasurementQueueFeature.instance.flags;
        Object cached = MeasurementQueueFlags.cache.get(4);
        // Index 4 here is in MeasurementQueueFlags, which is distinct from index 4 of
        // MeasurementCacheFlags used in case 11.
        return ((BooleanFlag) (cached == null ? MeasurementQueueFlags.factory.booleanFlag(4, "measurement.rb.attribution.service", true) : cached)).getValue(null);
      }
      case 8: {
        List suppliers = FlagSuppliers.suppliers;
        ConflictingApisFlags flags = ConflictingApisFeature.instance.flags;
        return ConflictingApisFlags.removeConflictingApisDevEnabled.getValue(null);
      }
      case 9: {
        DefaultParamsFlags flags = DefaultParamsFeature.instance.flags;
        return DefaultParamsFlags.setDefaultParamsFixEnabled.getValue(null);
      }
      case 10: {
        GbraidFlags flags = GbraidFeature.instance.flags;
        return GbraidFlags.stopLgclidEnabled.getValue(null);
      }
      case 11: {
        List suppliers = FlagSuppliers.suppliers;
        MeasurementCacheFlags flags = MeasurementCacheFeature.instance.flags;
        Object cached = MeasurementCacheFlags.cache.get(4);
        // The default comma-separated parameter list is returned as one String; this method does
        // not split it.
        return (String) ((StringFlag) (cached == null ? MeasurementCacheFlags.factory.stringFlag(4, "measurement.gbraid_campaign.campaign_params_triggering_info_update", "gclid,gbraid,gad_campaignid") : cached)).get();
      }
      case 12: {
        List suppliers = FlagSuppliers.suppliers;
        MeasurementCacheFlags flags = MeasurementCacheFeature.instance.flags;
        Object cached = MeasurementCacheFlags.cache.get(12);
        return (int) ((LongFlag) (cached == null ? MeasurementCacheFlags.factory.longFlag(12, "45776281", 10L) : cached)).getValue(null);
      }
      case 13: {
        MeasurementBatchFlags flags = MeasurementBatchFeature.instance.flags;
        Object cached = MeasurementBatchFlags.cache.get(9);
        return ((BooleanFlag) (cached == null ? MeasurementBatchFlags.factory.booleanFlag(9, "45872980", false) : cached)).getValue(null);
      }
      case 14: {
        List suppliers = FlagSuppliers.suppliers;
        MeasurementCacheFlags flags = MeasurementCacheFeature.instance.flags;
        Object cached = MeasurementCacheFlags.cache.get(75);
        return (int) ((LongFlag) (cached == null ? MeasurementCacheFlags.factory.longFlag(75, "measurement.upload.max_bundle_size", 65536L) : cached)).getValue(null);
      }
      case 15: {
        ExperimentFlags flags = ExperimentFeature.instance.flags;
        return ExperimentFlags.thirdExperimentEnabled.getValue(null);
      }
      case 16: {
        ExperimentFlags flags = ExperimentFeature.instance.flags;
        return ExperimentFlags.secondExperimentEnabled.getValue(null);
      }
      case 17:
        // Unlike the other cases, this one does no holder or cache lookup here and returns
        // whatever that static method gives, boxed as the Object result.
        return ExperimentFeature.isFirstExperimentEnabled();
      case 18: {
        MeasurementBidFlags flags = MeasurementBidFeature.instance.flags;
        return MeasurementBidFlags.firstMeasurementBidEnabled.getValue(null);
      }
      case 19: {
        MeasurementBidFlags flags = MeasurementBidFeature.instance.flags;
        return MeasurementBidFlags.secondMeasurementBidEnabled.getValue(null);
      }
      // Also catches every id outside 0 to 19, so a wrong id returns this boolean rather than
      // failing.
      default: {
        MeasurementAlphaFlags flags = MeasurementAlphaFeature.instance.flags;
        return MeasurementAlphaFlags.measurementAlphaEnabled.getValue(null);
      }
    }
  }
}
