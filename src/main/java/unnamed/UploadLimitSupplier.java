/*
 * Resolves one of twenty-one flag values by a fixed case id and returns it as an Object. Most
 * boolean cases use the MeasurementBatchFlags cache, building the flag through its factory when a
 * slot is null. The daily upload limits go through MeasurementCacheFlags and are narrowed to
 * Integer, while the remaining booleans are read from static fields of their holder classes. Each
 * get() call repeats its lookup, and callers must cast by id.
 */
package unnamed;

import java.util.List;

/**
 * Resolves one flag value per case id. The unused locals only make sure the
 * flag holder classes are loaded before their static fields are read.
 */
public final class UploadLimitSupplier implements ValueSupplier {
  /**
   * Set once by the constructor and used only to choose the branch in get().
   */
  private final int caseId;

  public UploadLimitSupplier(int i) {
    this.caseId = i;
  }

  @Override // unnamed.ValueSupplier
  public final Object get() {
    // Ids 0 to 19 map to fixed flags, and any other id takes the default branch.
    switch (this.caseId){
      case 0: {
        MeasurementBatchFlags flags = MeasurementBatchFeature.instance.flags;
        Object cached = MeasurementBatchFlags.cache.get(14);
        // Slot 14 of MeasurementBatchFlags.cache; when it is null, the factory builds the flag
        // from the same index 14, its key and the default true.
        return ((BooleanFlag) (cached == null ? MeasurementBatchFlags.factory.booleanFlag(14, "45770413", true) : cached)).getValue(null);
      }
      case 1: {
        MeasurementBatchFlags flags = MeasurementBatchFeature.instance.flags;
        Object cached = MeasurementBatchFlags.cache.get(0);
        // Same lookup pattern as case 0, but with a default of false, so this reads false unless
        // the flag is set otherwise.
        return ((BooleanFlag) (cached == null ? MeasurementBatchFlags.factory.booleanFlag(0, "45836121", false) : cached)).getValue(null);
      }
      case 2: {
        MeasurementBatchFlags flags = MeasurementBatchFeature.instance.flags;
        Object cached = MeasurementBatchFlags.cache.get(5);
        return ((BooleanFlag) (cached == null ? MeasurementBatchFlags.factory.booleanFlag(5, "45816274", false) : cached)).getValue(null);
      }
      case 3: {
        MeasurementBatchFlags flags = MeasurementBatchFeature.instance.flags;
        Object cached = MeasurementBatchFlags.cache.get(6);
        return ((BooleanFlag) (cached == null ? MeasurementBatchFlags.factory.booleanFlag(6, "45817380", false) : cached)).getValue(null);
      }
      case 4: {
        List suppliers = FlagSuppliers.suppliers;
        MeasurementCacheFlags flags = MeasurementCacheFeature.instance.flags;
        Object cached = MeasurementCacheFlags.cache.get(80);
        // The default 100000 fits in an int, so the narrowing cast keeps it and the caller
        // receives an Integer.
        return (int) ((LongFlag) (cached == null ? MeasurementCacheFlags.factory.longFlag(80, "measurement.upload.max_events_per_day", 100000L) : cached)).getValue(null);
      }
      case 5: {
        MeasurementBatchFlags flags = MeasurementBatchFeature.instance.flags;
        Object cached = MeasurementBatchFlags.cache.get(4);
        return ((BooleanFlag) (cached == null ? MeasurementBatchFlags.factory.booleanFlag(4, "45817994", false) : cached)).getValue(null);
      }
      case 6: {
        MeasurementBatchFlags flags = MeasurementBatchFeature.instance.flags;
        Object cached = MeasurementBatchFlags.cache.get(3);
        return ((BooleanFlag) (cached == null ? MeasurementBatchFlags.factory.booleanFlag(3, "45817640", false) : cached)).getValue(null);
      }
      case 7: {
        MeasurementBatchFlags flags = MeasurementBatchFeature.instance.flags;
        Object cached = MeasurementBatchFlags.cache.get(8);
        return ((BooleanFlag) (cached == null ? MeasurementBatchFlags.factory.booleanFlag(8, "45835040", false) : cached)).getValue(null);
      }
      case 8: {
        MeasurementBatchFlags flags = MeasurementBatchFeature.instance.flags;
        Object cached = MeasurementBatchFlags.cache.get(1);
        return ((BooleanFlag) (cached == null ? MeasurementBatchFlags.factory.booleanFlag(1, "45834224", false) : cached)).getValue(null);
      }
      case 9: {
        MeasurementOptionFlags flags = MeasurementOptionFeature.instance.flags;
        // This case has no cache fallback; the static field is dereferenced directly, so it must
        // be initialized before get() runs.
        return MeasurementOptionFlags.measurementOptionEnabled.getValue(null);
      }
      case 10: {
        MeasurementToggleFlags flags = MeasurementToggleFeature.instance.flags;
        return MeasurementToggleFlags.measurementToggleEnabled.getValue(null);
      }
      case 11: {
        SecondaryFlags flags = SecondaryFeature.instance.flags;
        return SecondaryFlags.secondSecondaryEnabled.getValue(null);
      }
      case 12: {
        MeasurementBatchFlags flags = MeasurementBatchFeature.instance.flags;
        Object cached = MeasurementBatchFlags.cache.get(15);
        return ((BooleanFlag) (cached == null ? MeasurementBatchFlags.factory.booleanFlag(15, "45770773", true) : cached)).getValue(null);
      }
      case 13: {
        SecondaryFlags flags = SecondaryFeature.instance.flags;
        return SecondaryFlags.firstSecondaryEnabled.getValue(null);
      }
      case 14: {
        TertiaryFlags flags = TertiaryFeature.instance.flags;
        return TertiaryFlags.thirdTertiaryEnabled.getValue(null);
      }
      case 15: {
        MeasurementEventFlags flags = MeasurementEventFeature.instance.flags;
        return MeasurementEventFlags.measurementEventEnabled.getValue(null);
      }
      case 16: {
        List suppliers = FlagSuppliers.suppliers;
        MeasurementCacheFlags flags = MeasurementCacheFeature.instance.flags;
        Object cached = MeasurementCacheFlags.cache.get(78);
        // The default 1000 comes back as Integer 1000 after the narrowing cast.
        return (int) ((LongFlag) (cached == null ? MeasurementCacheFlags.factory.longFlag(78, "measurement.upload.max_error_events_per_day", 1000L) : cached)).getValue(null);
      }
      case 17: {
        TertiaryFlags flags = TertiaryFeature.instance.flags;
        return TertiaryFlags.secondTertiaryEnabled.getValue(null);
      }
      case 18: {
        MeasurementLegacyFlags flags = MeasurementLegacyFeature.instance.flags;
        return MeasurementLegacyFlags.measurementLegacyEnabled.getValue(null);
      }
      case 19: {
        List suppliers = FlagSuppliers.suppliers;
        MeasurementCacheFlags flags = MeasurementCacheFeature.instance.flags;
        Object cached = MeasurementCacheFlags.cache.get(81);
        // The default 50000 is returned as an Integer, as with the other daily limits in this
        // class.
        return (int) ((LongFlag) (cached == null ? MeasurementCacheFlags.factory.longFlag(81, "measurement.upload.max_public_events_per_day", 50000L) : cached)).getValue(null);
      }
      // Serves id 20 and every unlisted id; the default 10000 is narrowed to an Integer.
      default: {
        List suppliers = FlagSuppliers.suppliers;
        MeasurementCacheFlags flags = MeasurementCacheFeature.instance.flags;
        Object cached = MeasurementCacheFlags.cache.get(77);
        return (int) ((LongFlag) (cached == null ? MeasurementCacheFlags.factory.longFlag(77, "measurement.upload.max_conversions_per_day", 10000L) : cached)).getValue(null);
      }
    }
  }
}
