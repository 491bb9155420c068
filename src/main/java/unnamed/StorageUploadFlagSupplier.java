/*
 * Maps a fixed integer case id to one configuration value and returns it as an Object, so one
 * ValueSupplier type can serve twenty-one different flags. Each get() call picks a branch by
 * caseId and looks the flag up by index in a static cache on its holder class. When that slot is
 * null, it builds the flag through the holder's factory from the same index, a key and a default,
 * then reads the current value. The class keeps no state besides caseId, so every call repeats the
 * lookup, and callers must know whether an id yields an Integer, Long, Boolean or String.
 */
package unnamed;

import java.util.List;

/**
 * Resolves one flag value per case id. The unused locals only make sure the
 * flag holder classes are loaded before their static fields are read.
 */
public final class StorageUploadFlagSupplier implements ValueSupplier {
  /**
   * Selects the branch in get(); it is set once by the constructor, so an instance always resolves
   * the same flag.
   */
  private final int caseId;

  /**
   * Any int is accepted; ids outside 0 to 19, negatives included, fall to the default branch of
   * get() instead of failing.
   */
  public StorageUploadFlagSupplier(int i) {
    this.caseId = i;
  }

  @Override // unnamed.ValueSupplier
  public final Object get() {
    // Callers refer to flags only by this number, so renumbering or reordering the cases silently
    // changes which flag every existing instance returns.
    switch (this.caseId){
      case 0: {
        List suppliers = FlagSuppliers.suppliers;
        MeasurementCacheFlags flags = MeasurementCacheFeature.instance.flags;
        // The index given to cache.get must match the one given to the factory in the same case,
        // as it does throughout this switch. When slot 22 is null, a LongFlag is built from index
        // 22, the key and the default 100000.
        Object cached = MeasurementCacheFlags.cache.get(22);
        // The long is narrowed to int and returned as an Integer; the default 100000 fits
        // unchanged, while a value beyond the int range would keep only its low 32 bits under Java
        // narrowing.
        return (int) ((LongFlag) (cached == null ? MeasurementCacheFlags.factory.longFlag(22, "measurement.store.max_stored_events_per_app", 100000L) : cached)).getValue(null);
      }
      case 1: {
        List suppliers = FlagSuppliers.suppliers;
        MeasurementCacheFlags flags = MeasurementCacheFeature.instance.flags;
        Object cached = MeasurementCacheFlags.cache.get(83);
        return (int) ((LongFlag) (cached == null ? MeasurementCacheFlags.factory.longFlag(83, "measurement.upload.max_realtime_events_per_day", 10L) : cached)).getValue(null);
      }
      case 2: {
        MeasurementBatchFlags flags = MeasurementBatchFeature.instance.flags;
        Object cached = MeasurementBatchFlags.cache.get(11);
        // MeasurementBatchFlags has its own cache and index space, so index 11 here and index 11
        // in MeasurementCacheFlags name different slots.
        return ((BooleanFlag) (cached == null ? MeasurementBatchFlags.factory.booleanFlag(11, "45770414", true) : cached)).getValue(null);
      }
      case 3: {
        List suppliers = FlagSuppliers.suppliers;
        MeasurementCacheFlags flags = MeasurementCacheFeature.instance.flags;
        Object cached = MeasurementCacheFlags.cache.get(87);
        // String flags are read with get() rather than getValue(null), and the whole string is
        // returned as one value.
        return (String) ((StringFlag) (cached == null ? MeasurementCacheFlags.factory.stringFlag(87, "measurement.upload.url", "https://app-measurement.com/a") : cached)).get();
      }
      case 4: {
        List suppliers = FlagSuppliers.suppliers;
        MeasurementCacheFlags flags = MeasurementCacheFeature.instance.flags;
        Object cached = MeasurementCacheFlags.cache.get(16);
        return (String) ((StringFlag) (cached == null ? MeasurementCacheFlags.factory.stringFlag(16, "measurement.sgtm.google_signal.url", "https://app-measurement.com/s/d") : cached)).get();
      }
      case 5: {
        List suppliers = FlagSuppliers.suppliers;
        MeasurementCacheFlags flags = MeasurementCacheFeature.instance.flags;
        Object cached = MeasurementCacheFlags.cache.get(51);
        return (String) ((StringFlag) (cached == null ? MeasurementCacheFlags.factory.stringFlag(51, "measurement.sgtm.service_upload_apps_list", "") : cached)).get();
      }
      case 6: {
        List suppliers = FlagSuppliers.suppliers;
        MeasurementCacheFlags flags = MeasurementCacheFeature.instance.flags;
        Object cached = MeasurementCacheFlags.cache.get(1);
        // With no int cast the long comes back as a Long, so callers of this and the other uncast
        // long cases must cast to Long, not Integer.
        return ((LongFlag) (cached == null ? MeasurementCacheFlags.factory.longFlag(1, "measurement.app_uninstalled_additional_ad_id_cache_time", 3600000L) : cached)).getValue(null);
      }
      case 7: {
        List suppliers = FlagSuppliers.suppliers;
        MeasurementCacheFlags flags = MeasurementCacheFeature.instance.flags;
        Object cached = MeasurementCacheFlags.cache.get(50);
        return (String) ((StringFlag) (cached == null ? MeasurementCacheFlags.factory.stringFlag(50, "45787041", "com.example.storefront:100,com.example.outlet:100,com.example.banking:100") : cached)).get();
      }
      case 8: {
        List suppliers = FlagSuppliers.suppliers;
        MeasurementCacheFlags flags = MeasurementCacheFeature.instance.flags;
        Object cached = MeasurementCacheFlags.cache.get(52);
        // The default codes stay one comma-separated String here; this method neither splits nor
        // checks them.
        return (String) ((StringFlag) (cached == null ? MeasurementCacheFlags.factory.stringFlag(52, "measurement.sgtm.upload.backoff_http_codes", "404,429,503,504") : cached)).get();
      }
      case 9: {
        List suppliers = FlagSuppliers.suppliers;
        MeasurementCacheFlags flags = MeasurementCacheFeature.instance.flags;
        Object cached = MeasurementCacheFlags.cache.get(60);
        return ((LongFlag) (cached == null ? MeasurementCacheFlags.factory.longFlag(60, "measurement.sgtm.upload.retry_interval", 120000L) : cached)).getValue(null);
      }
      case 10: {
        List suppliers = FlagSuppliers.suppliers;
        MeasurementCacheFlags flags = MeasurementCacheFeature.instance.flags;
        Object cached = MeasurementCacheFlags.cache.get(61);
        return ((LongFlag) (cached == null ? MeasurementCacheFlags.factory.longFlag(61, "measurement.sgtm.upload.retry_max_wait", 7200000L) : cached)).getValue(null);
      }
      case 11: {
        List suppliers = FlagSuppliers.suppliers;
        MeasurementCacheFlags flags = MeasurementCacheFeature.instance.flags;
        Object cached = MeasurementCacheFlags.cache.get(43);
        return ((LongFlag) (cached == null ? MeasurementCacheFlags.factory.longFlag(43, "measurement.sgtm.batch.retry_interval", 120000L) : cached)).getValue(null);
      }
      case 12: {
        List suppliers = FlagSuppliers.suppliers;
        MeasurementCacheFlags flags = MeasurementCacheFeature.instance.flags;
        Object cached = MeasurementCacheFlags.cache.get(45);
        return ((LongFlag) (cached == null ? MeasurementCacheFlags.factory.longFlag(45, "measurement.sgtm.batch.retry_max_wait", 7200000L) : cached)).getValue(null);
      }
      case 13: {
        MeasurementBatchFlags flags = MeasurementBatchFeature.instance.flags;
        Object cached = MeasurementBatchFlags.cache.get(16);
        return ((BooleanFlag) (cached == null ? MeasurementBatchFlags.factory.booleanFlag(16, "45770415", true) : cached)).getValue(null);
      }
      case 14: {
        List suppliers = FlagSuppliers.suppliers;
        MeasurementCacheFlags flags = MeasurementCacheFeature.instance.flags;
        Object cached = MeasurementCacheFlags.cache.get(44);
        // The default -1 survives the int cast as -1, so callers get Integer -1 unless the flag
        // holds another value.
        return (int) ((LongFlag) (cached == null ? MeasurementCacheFlags.factory.longFlag(44, "measurement.sgtm.batch.retry_max_count", -1L) : cached)).getValue(null);
      }
      case 15: {
        List suppliers = FlagSuppliers.suppliers;
        MeasurementCacheFlags flags = MeasurementCacheFeature.instance.flags;
        Object cached = MeasurementCacheFlags.cache.get(56);
        return (int) ((LongFlag) (cached == null ? MeasurementCacheFlags.factory.longFlag(56, "measurement.sgtm.upload.max_queued_batches", 5000L) : cached)).getValue(null);
      }
      case 16: {
        List suppliers = FlagSuppliers.suppliers;
        MeasurementCacheFlags flags = MeasurementCacheFeature.instance.flags;
        Object cached = MeasurementCacheFlags.cache.get(54);
        return (int) ((LongFlag) (cached == null ? MeasurementCacheFlags.factory.longFlag(54, "measurement.sgtm.upload.batches_retrieval_limit", 5L) : cached)).getValue(null);
      }
      case 17: {
        List suppliers = FlagSuppliers.suppliers;
        MeasurementCacheFlags flags = MeasurementCacheFeature.instance.flags;
        Object cached = MeasurementCacheFlags.cache.get(46);
        return ((LongFlag) (cached == null ? MeasurementCacheFlags.factory.longFlag(46, "45786130", 20000L) : cached)).getValue(null);
      }
      case 18: {
        List suppliers = FlagSuppliers.suppliers;
        MeasurementCacheFlags flags = MeasurementCacheFeature.instance.flags;
        Object cached = MeasurementCacheFlags.cache.get(31);
        // The key says milliseconds, so the default 86400000 is 24 × 60 × 60 × 1000, one day.
        return ((LongFlag) (cached == null ? MeasurementCacheFlags.factory.longFlag(31, "measurement.monitoring.sample_period_millis", 86400000L) : cached)).getValue(null);
      }
      case 19: {
        List suppliers = FlagSuppliers.suppliers;
        MeasurementCacheFlags flags = MeasurementCacheFeature.instance.flags;
        Object cached = MeasurementCacheFlags.cache.get(53);
        return (int) ((LongFlag) (cached == null ? MeasurementCacheFlags.factory.longFlag(53, "45784435", 50L) : cached)).getValue(null);
      }
      // Reached for id 20 and for every unlisted id, so a mistyped id yields this Long rather than
      // an error.
      default: {
        List suppliers = FlagSuppliers.suppliers;
        MeasurementCacheFlags flags = MeasurementCacheFeature.instance.flags;
        Object cached = MeasurementCacheFlags.cache.get(59);
        return ((LongFlag) (cached == null ? MeasurementCacheFlags.factory.longFlag(59, "measurement.sgtm.upload.min_delay_after_startup", 5000L) : cached)).getValue(null);
      }
    }
  }
}
