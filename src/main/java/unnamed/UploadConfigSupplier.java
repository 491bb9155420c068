/*
 * Returns one upload- or batching-related flag value picked by a fixed id, using the same
 * lookup-then-create pattern as the other suppliers. It fetches by index from a group's static
 * slot map, builds the flag with key, index and default when that fetch yields null, then reads
 * it. Cases draw on three groups: the cache group for longs and one string, the batch group for
 * two booleans, and a slot group for five booleans. Results reach callers as Long, String or
 * Boolean, with no narrowing to int anywhere here.
 */
package unnamed;

import java.util.List;

public final class UploadConfigSupplier implements ValueSupplier {
    /**
     * Ids 0 to 19 have cases; every other value, negatives included, falls to the default branch,
     * which reads the cache-group long at slot 30.
     */
    private final int id;
    public UploadConfigSupplier(final int id) {
        this.id = id;
    }

    @Override
    public final Object get() {
        // Each case returns within its block, so no case falls through; per-block braces let every
        // case reuse the same local names.
        switch (id) {
            case 0: {
                List flagList = FlagRegistry.flags;
                MeasurementCacheFlags measurementCacheFlags = MeasurementCacheFeature.instance.flags;
                Object cached = MeasurementCacheFlags.measurementCacheSlots.get(55);
                // Numeric-string keys such as this one are used as written and sit in the same
                // cache group as dotted keys; default 30000 comes back as Long 30000.
                if (cached == null) cached = MeasurementCacheFlags.measurementCache.createLongFlag(55, "45891796", 30000L);
                return ((LongFlag) cached).read(null);
            }
            case 1: {
                List flagList = FlagRegistry.flags;
                MeasurementCacheFlags measurementCacheFlags = MeasurementCacheFeature.instance.flags;
                Object cached = MeasurementCacheFlags.measurementCacheSlots.get(58);
                // Cases 1 and 2 are two distinct long flags at adjacent slots 58 and 57,
                // defaulting to 1000 and 600000; swapping the slot indexes would return one flag
                // under the other's id.
                if (cached == null) cached = MeasurementCacheFlags.measurementCache.createLongFlag(58, "measurement.sgtm.upload.min_delay_after_broadcast", 1000L);
                return ((LongFlag) cached).read(null);
            }
            case 2: {
                List flagList = FlagRegistry.flags;
                MeasurementCacheFlags measurementCacheFlags = MeasurementCacheFeature.instance.flags;
                Object cached = MeasurementCacheFlags.measurementCacheSlots.get(57);
                if (cached == null) cached = MeasurementCacheFlags.measurementCache.createLongFlag(57, "measurement.sgtm.upload.min_delay_after_background", 600000L);
                return ((LongFlag) cached).read(null);
            }
            case 3: {
                MeasurementBatchFlags measurementBatchFlags = MeasurementBatchFeature.instance.flags;
                Object cached = MeasurementBatchFlags.measurementBatchSlots.get(17);
                // Batch-group booleans skip the FlagRegistry local; this one and case 14 both
                // default to true.
                if (cached == null) cached = MeasurementBatchFlags.measurementBatchCache.createBooleanFlag(17, "45770416", true);
                return ((BooleanFlag) cached).read(null);
            }
            case 4: {
                List flagList = FlagRegistry.flags;
                MeasurementCacheFlags measurementCacheFlags = MeasurementCacheFeature.instance.flags;
                Object cached = MeasurementCacheFlags.measurementCacheSlots.get(48);
                if (cached == null) cached = MeasurementCacheFlags.measurementCache.createLongFlag(48, "45811200", 3600000L);
                return ((LongFlag) cached).read(null);
            }
            case 5: {
                List flagList = FlagRegistry.flags;
                MeasurementCacheFlags measurementCacheFlags = MeasurementCacheFeature.instance.flags;
                Object cached = MeasurementCacheFlags.measurementCacheSlots.get(47);
                // The default is one comma-separated string of seven names; readString returns it
                // as a single String and nothing in this method splits it.
                if (cached == null) cached = MeasurementCacheFlags.measurementCache.createStringFlag(47, "45811201",
                        "com.example.alpha,com.example.beta,com.example.gamma,com.measurement.testapp,com.example.delta,com.example.epsilon,com.example.zeta");
                return (String) ((StringFlag) cached).readString();
            }
            case 6: {

                List flagList = FlagRegistry.flags;
                // Cases 6, 7, 8, 10 and 11 read booleans from the slot group, at slots 1, 7, 5, 4
                // and 2; defaults are true for cases 6 and 7 and false for 8, 10 and 11.
                MeasurementSlotFlags measurementSlotFlags = MeasurementSlotFeature.instance.flags;
                Object cached = MeasurementSlotFlags.measurementSlotSlots.get(1);
                if (cached == null) cached = MeasurementSlotFlags.measurementSlotCache.createBooleanFlag(1, "45847121", true);
                return ((BooleanFlag) cached).read(null);
            }
            case 7: {

                List flagList = FlagRegistry.flags;
                MeasurementSlotFlags measurementSlotFlags = MeasurementSlotFeature.instance.flags;
                Object cached = MeasurementSlotFlags.measurementSlotSlots.get(7);
                if (cached == null) cached = MeasurementSlotFlags.measurementSlotCache.createBooleanFlag(7, "45849586", true);
                return ((BooleanFlag) cached).read(null);
            }
            case 8: {

                List flagList = FlagRegistry.flags;
                MeasurementSlotFlags measurementSlotFlags = MeasurementSlotFeature.instance.flags;
                Object cached = MeasurementSlotFlags.measurementSlotSlots.get(5);
                // Index 5 here goes to the slot group's map; case 9 also uses index 5 but through
                // the cache group's map field and factory with a different key.
                if (cached == null) cached = MeasurementSlotFlags.measurementSlotCache.createBooleanFlag(5, "45858005", false);
                return ((BooleanFlag) cached).read(null);
            }
            case 9: {
                List flagList = FlagRegistry.flags;
                MeasurementCacheFlags measurementCacheFlags = MeasurementCacheFeature.instance.flags;
                Object cached = MeasurementCacheFlags.measurementCacheSlots.get(5);
                // Long at cache slot 5, returned boxed; with the default the result is 86400000.
                if (cached == null) cached = MeasurementCacheFlags.measurementCache.createLongFlag(5, "measurement.config.cache_time", 86400000L);
                return ((LongFlag) cached).read(null);
            }
            case 10: {

                List flagList = FlagRegistry.flags;
                MeasurementSlotFlags measurementSlotFlags = MeasurementSlotFeature.instance.flags;
                Object cached = MeasurementSlotFlags.measurementSlotSlots.get(4);
                if (cached == null) cached = MeasurementSlotFlags.measurementSlotCache.createBooleanFlag(4, "45873280", false);
                return ((BooleanFlag) cached).read(null);
            }
            case 11: {

                List flagList = FlagRegistry.flags;
                MeasurementSlotFlags measurementSlotFlags = MeasurementSlotFeature.instance.flags;
                Object cached = MeasurementSlotFlags.measurementSlotSlots.get(2);
                if (cached == null) cached = MeasurementSlotFlags.measurementSlotCache.createBooleanFlag(2, "45887150", false);
                return ((BooleanFlag) cached).read(null);
            }
            case 12: {
                List flagList = FlagRegistry.flags;
                MeasurementCacheFlags measurementCacheFlags = MeasurementCacheFeature.instance.flags;
                Object cached = MeasurementCacheFlags.measurementCacheSlots.get(49);
                if (cached == null) cached = MeasurementCacheFlags.measurementCache.createLongFlag(49, "45782767", 300000L);
                // Cases 12 and 4 are both numeric-key longs in the cache group, at slots 49 and
                // 48, defaulting to 300000 and 3600000.
                return ((LongFlag) cached).read(null);
            }
            case 13: {
                List flagList = FlagRegistry.flags;
                MeasurementCacheFlags measurementCacheFlags = MeasurementCacheFeature.instance.flags;
                Object cached = MeasurementCacheFlags.measurementCacheSlots.get(42);
                if (cached == null) cached = MeasurementCacheFlags.measurementCache.createLongFlag(42, "measurement.sgtm.batch.long_queuing_threshold", 14400000L);
                return ((LongFlag) cached).read(null);
            }
            case 14: {
                MeasurementBatchFlags measurementBatchFlags = MeasurementBatchFeature.instance.flags;
                Object cached = MeasurementBatchFlags.measurementBatchSlots.get(10);
                if (cached == null) cached = MeasurementBatchFlags.measurementBatchCache.createBooleanFlag(10, "45770443", true);
                // Second batch-group boolean, at slot 10, returned boxed as Boolean.
                return ((BooleanFlag) cached).read(null);
            }
            case 15: {
                List flagList = FlagRegistry.flags;
                MeasurementCacheFlags measurementCacheFlags = MeasurementCacheFeature.instance.flags;
                Object cached = MeasurementCacheFlags.measurementCacheSlots.get(72);
                // Cases 15 to 19 and the default are all longs from the cache group, returned
                // boxed without conversion.
                if (cached == null) cached = MeasurementCacheFlags.measurementCache.createLongFlag(72, "measurement.upload.backoff_period", 43200000L);
                return ((LongFlag) cached).read(null);
            }
            case 16: {
                List flagList = FlagRegistry.flags;
                MeasurementCacheFlags measurementCacheFlags = MeasurementCacheFeature.instance.flags;
                Object cached = MeasurementCacheFlags.measurementCacheSlots.get(88);
                // Cases 16 and 17 share the default 3600000 but are separate flags at slots 88 and
                // 74, so only the slot index and key tell them apart.
                if (cached == null) cached = MeasurementCacheFlags.measurementCache.createLongFlag(88, "measurement.upload.window_interval", 3600000L);
                return ((LongFlag) cached).read(null);
            }
            case 17: {
                List flagList = FlagRegistry.flags;
                MeasurementCacheFlags measurementCacheFlags = MeasurementCacheFeature.instance.flags;
                Object cached = MeasurementCacheFlags.measurementCacheSlots.get(74);
                if (cached == null) cached = MeasurementCacheFlags.measurementCache.createLongFlag(74, "measurement.upload.interval", 3600000L);
                return ((LongFlag) cached).read(null);
            }
            case 18: {
                List flagList = FlagRegistry.flags;
                MeasurementCacheFlags measurementCacheFlags = MeasurementCacheFeature.instance.flags;
                Object cached = MeasurementCacheFlags.measurementCacheSlots.get(35);
                if (cached == null) cached = MeasurementCacheFlags.measurementCache.createLongFlag(35, "measurement.upload.realtime_upload_interval", 10000L);
                return ((LongFlag) cached).read(null);
            }
            case 19: {
                List flagList = FlagRegistry.flags;
                MeasurementCacheFlags measurementCacheFlags = MeasurementCacheFeature.instance.flags;
                Object cached = MeasurementCacheFlags.measurementCacheSlots.get(9);
                if (cached == null) cached = MeasurementCacheFlags.measurementCache.createLongFlag(9, "measurement.upload.debug_upload_interval", 1000L);
                // Cases 18 and 19 default to 10000 and 1000 at slots 35 and 9; they are read the
                // same way and differ only in slot, key and default.
                return ((LongFlag) cached).read(null);
            }
            default:
                List flagList = FlagRegistry.flags;
                MeasurementCacheFlags measurementCacheFlags = MeasurementCacheFeature.instance.flags;
                Object cached = MeasurementCacheFlags.measurementCacheSlots.get(30);
                // Unmatched ids land here: cache slot 30 with default 500, returned as Long 500.
                if (cached == null) cached = MeasurementCacheFlags.measurementCache.createLongFlag(30, "measurement.upload.minimum_delay", 500L);
                return ((LongFlag) cached).read(null);
        }
    }
}
