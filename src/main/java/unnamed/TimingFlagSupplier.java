/*
 * Resolves one of twenty-one configuration values by the case id fixed at construction and returns
 * it boxed as an Object. Most cases use a MeasurementCacheFlags slot and fall back to the factory
 * when the slot is null. Cases 11, 17, 18 and 19 instead read a flag kept in a static field of its
 * holder class, and the default branch uses the separate MeasurementSlotFlags cache. Each get()
 * call repeats its lookup.
 */
package unnamed;

import java.util.List;

/**
 * Resolves one flag value per case id. The unused locals only make sure the
 * flag holder classes are loaded before their static fields are read.
 */
public final class TimingFlagSupplier implements ValueSupplier {
  /**
   * Chooses the branch in get() and never changes after construction.
   */
  private final int caseId;

  public TimingFlagSupplier(int i) {
    this.caseId = i;
  }

  @Override // unnamed.ValueSupplier
  public final Object get() {
    // Case ids are the only link between callers and flags, so keep existing numbers stable when
    // adding or moving cases.
    switch (this.caseId){
      case 0: {
        List suppliers = FlagSuppliers.suppliers;
        MeasurementCacheFlags flags = MeasurementCacheFeature.instance.flags;
        Object cached = MeasurementCacheFlags.cache.get(3);
        // Narrowed to int, so callers receive an Integer; the default 100 fits without loss.
        return (int) ((LongFlag) (cached == null ? MeasurementCacheFlags.factory.longFlag(3, "measurement.max_bundles_per_iteration", 100L) : cached)).getValue(null);
      }
      case 1: {
        List suppliers = FlagSuppliers.suppliers;
        MeasurementCacheFlags flags = MeasurementCacheFeature.instance.flags;
        Object cached = MeasurementCacheFlags.cache.get(0);
        // Returned uncast as a Long, unlike case 0, so the caller's cast must match.
        return ((LongFlag) (cached == null ? MeasurementCacheFlags.factory.longFlag(0, "measurement.ad_id_cache_time", 10000L) : cached)).getValue(null);
      }
      case 2: {
        List suppliers = FlagSuppliers.suppliers;
        MeasurementCacheFlags flags = MeasurementCacheFeature.instance.flags;
        Object cached = MeasurementCacheFlags.cache.get(70);
        return ((LongFlag) (cached == null ? MeasurementCacheFlags.factory.longFlag(70, "measurement.sdk.attribution.cache.ttl", 604800000L) : cached)).getValue(null);
      }
      case 3: {
        List suppliers = FlagSuppliers.suppliers;
        MeasurementCacheFlags flags = MeasurementCacheFeature.instance.flags;
        Object cached = MeasurementCacheFlags.cache.get(71);
        return ((LongFlag) (cached == null ? MeasurementCacheFlags.factory.longFlag(71, "measurement.redaction.app_instance_id.ttl", 7200000L) : cached)).getValue(null);
      }
      case 4: {
        List suppliers = FlagSuppliers.suppliers;
        MeasurementCacheFlags flags = MeasurementCacheFeature.instance.flags;
        Object cached = MeasurementCacheFlags.cache.get(19);
        // The default 1 comes back as Integer 1 after the narrowing cast.
        return (int) ((LongFlag) (cached == null ? MeasurementCacheFlags.factory.longFlag(19, "measurement.dma_consent.max_daily_dcu_realtime_events", 1L) : cached)).getValue(null);
      }
      case 5: {
        List suppliers = FlagSuppliers.suppliers;
        MeasurementCacheFlags flags = MeasurementCacheFeature.instance.flags;
        Object cached = MeasurementCacheFlags.cache.get(13);
        return ((LongFlag) (cached == null ? MeasurementCacheFlags.factory.longFlag(13, "measurement.session.engagement_interval", 3600000L) : cached)).getValue(null);
      }
      case 6: {
        List suppliers = FlagSuppliers.suppliers;
        MeasurementCacheFlags flags = MeasurementCacheFeature.instance.flags;
        Object cached = MeasurementCacheFlags.cache.get(66);
        return ((LongFlag) (cached == null ? MeasurementCacheFlags.factory.longFlag(66, "measurement.rb.attribution.max_queue_time", 864000000L) : cached)).getValue(null);
      }
      case 7: {
        List suppliers = FlagSuppliers.suppliers;
        MeasurementCacheFlags flags = MeasurementCacheFeature.instance.flags;
        Object cached = MeasurementCacheFlags.cache.get(27);
        return (int) ((LongFlag) (cached == null ? MeasurementCacheFlags.factory.longFlag(27, "measurement.rb.max_trigger_registrations_per_day", 1000L) : cached)).getValue(null);
      }
      case 8: {
        List suppliers = FlagSuppliers.suppliers;
        MeasurementCacheFlags flags = MeasurementCacheFeature.instance.flags;
        Object cached = MeasurementCacheFlags.cache.get(2);
        // Boolean flags keep their value type; the default true applies only when the built flag
        // has no other value to give.
        return ((BooleanFlag) (cached == null ? MeasurementCacheFlags.factory.booleanFlag(2, "measurement.config.bundle_for_all_apps_on_backgrounded", true) : cached)).getValue(null);
      }
      case 9: {
        List suppliers = FlagSuppliers.suppliers;
        MeasurementCacheFlags flags = MeasurementCacheFeature.instance.flags;
        Object cached = MeasurementCacheFlags.cache.get(33);
        return ((BooleanFlag) (cached == null ? MeasurementCacheFlags.factory.booleanFlag(33, "measurement.config.notify_trigger_uris_on_backgrounded", true) : cached)).getValue(null);
      }
      case 10: {
        List suppliers = FlagSuppliers.suppliers;
        MeasurementCacheFlags flags = MeasurementCacheFeature.instance.flags;
        Object cached = MeasurementCacheFlags.cache.get(84);
        // The default 65536 is well inside the int range, so the cast keeps it exactly.
        return (int) ((LongFlag) (cached == null ? MeasurementCacheFlags.factory.longFlag(84, "measurement.upload.max_batch_size", 65536L) : cached)).getValue(null);
      }
      case 11: {
        MeasurementDeferredFlags flags = MeasurementDeferredFeature.instance.flags;
        // This flag is taken straight from a static field with no cache or factory fallback, so
        // the field must already be set once the holder class is initialized.
        return MeasurementDeferredFlags.measurementDeferredEnabled.getValue(null);
      }
      case 12: {
        List suppliers = FlagSuppliers.suppliers;
        MeasurementCacheFlags flags = MeasurementCacheFeature.instance.flags;
        Object cached = MeasurementCacheFlags.cache.get(10);
        return ((BooleanFlag) (cached == null ? MeasurementCacheFlags.factory.booleanFlag(10, "measurement.config.default_flag_values", true) : cached)).getValue(null);
      }
      case 13: {
        List suppliers = FlagSuppliers.suppliers;
        MeasurementCacheFlags flags = MeasurementCacheFeature.instance.flags;
        Object cached = MeasurementCacheFlags.cache.get(11);
        return ((LongFlag) (cached == null ? MeasurementCacheFlags.factory.longFlag(11, "45769094", 3600000L) : cached)).getValue(null);
      }
      case 14: {
        List suppliers = FlagSuppliers.suppliers;
        MeasurementCacheFlags flags = MeasurementCacheFeature.instance.flags;
        Object cached = MeasurementCacheFlags.cache.get(20);
        // Cases 14, 15 and 16 share the default 3 but use slots 20, 26 and 17, so overriding one
        // leaves the other two at their own values.
        return (int) ((LongFlag) (cached == null ? MeasurementCacheFlags.factory.longFlag(20, "45856227", 3L) : cached)).getValue(null);
      }
      case 15: {
        List suppliers = FlagSuppliers.suppliers;
        MeasurementCacheFlags flags = MeasurementCacheFeature.instance.flags;
        Object cached = MeasurementCacheFlags.cache.get(26);
        return (int) ((LongFlag) (cached == null ? MeasurementCacheFlags.factory.longFlag(26, "45856228", 3L) : cached)).getValue(null);
      }
      case 16: {
        List suppliers = FlagSuppliers.suppliers;
        MeasurementCacheFlags flags = MeasurementCacheFeature.instance.flags;
        Object cached = MeasurementCacheFlags.cache.get(17);
        return (int) ((LongFlag) (cached == null ? MeasurementCacheFlags.factory.longFlag(17, "45856229", 3L) : cached)).getValue(null);
      }
      case 17: {
        List suppliers = FlagSuppliers.suppliers;
        DeepLinkReferrerFlags flags = DeepLinkReferrerFeature.instance.flags;
        return DeepLinkReferrerFlags.lastDeepLinkReferrerCampaignEnabled.getValue(null);
      }
      case 18: {
        List suppliers = FlagSuppliers.suppliers;
        MeasurementRolloutFlags flags = MeasurementRolloutFeature.instance.flags;
        return MeasurementRolloutFlags.measurementRolloutEnabled.getValue(null);
      }
      case 19: {
        List suppliers = FlagSuppliers.suppliers;
        MeasurementRolloutFlags flags = MeasurementRolloutFeature.instance.flags;
        // The rollout string flag is read with get() and cast to String.
        return (String) MeasurementRolloutFlags.measurementRolloutString.get();
      }
      default: {
        List suppliers = FlagSuppliers.suppliers;
        MeasurementSlotFlags flags = MeasurementSlotFeature.instance.flags;
        // Index 6 here is a slot in MeasurementSlotFlags, separate from index 6 in
        // MeasurementCacheFlags, and this branch also serves every id outside 0 to 19.
        Object cached = MeasurementSlotFlags.cache.get(6);
        return ((BooleanFlag) (cached == null ? MeasurementSlotFlags.factory.booleanFlag(6, "45855014", false) : cached)).getValue(null);
      }
    }
  }
}
