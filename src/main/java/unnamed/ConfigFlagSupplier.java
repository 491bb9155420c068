/*
 * Returns the current value of one configuration flag chosen by a fixed id, with the Java type set
 * by the case. Every case follows one pattern: look the flag up by index in a group's static slot
 * map; if that lookup yields null, build the flag through the group's factory with its key, the
 * same index and a default; then read it. Three groups are used (cache, batch, pool). Flag invokes
 * get() through its supplier field, only off the main thread.
 */
package unnamed;

import java.util.List;

/**
 * Holds nothing but the id, and repeated calls repeat the lookup rather than keeping a result
 * locally.
 */
public final class ConfigFlagSupplier implements ValueSupplier {
    /**
     * Chooses the flag: ids 0 to 19 each have a case, and any other int, negatives included, takes
     * the default branch.
     */
    private final int id;
    public ConfigFlagSupplier(final int id) {
        this.id = id;
    }

    @Override
    public final Object get() {
        // Each case returns from inside its own block, so no case falls through to the next; the
        // local names repeat per block because every block has its own scope.
        switch (id) {
            case 0: {
                List flagList = FlagRegistry.flags;
                MeasurementCacheFlags measurementCacheFlags = MeasurementCacheFeature.instance.flags;
                // The index given to the slot map is the same one handed to the factory on the
                // next line, so a flag built here matches the slot it was looked up in; changing
                // one without the other would pair the lookup with a different flag.
                Object cached = MeasurementCacheFlags.measurementCacheSlots.get(29);
                if (cached == null) cached = MeasurementCacheFlags.measurementCache.createLongFlag(29, "measurement.alarm_manager.minimum_interval", 60000L);
                // get() returns Object, so the long from read is boxed to Long; case 0 yields
                // 60000 when the flag holds its default.
                return ((LongFlag) cached).read(null);
            }
            case 1: {
                List flagList = FlagRegistry.flags;
                MeasurementCacheFlags measurementCacheFlags = MeasurementCacheFeature.instance.flags;
                Object cached = MeasurementCacheFlags.measurementCacheSlots.get(8);
                // Cases 1 and 12 are the two string flags in the cache group, at slots 8 and 7;
                // readString's result is cast to String before it is returned.
                if (cached == null) cached = MeasurementCacheFlags.measurementCache.createStringFlag(8, "measurement.config.url_scheme", "https");
                return (String) ((StringFlag) cached).readString();
            }
            case 2: {
                List flagList = FlagRegistry.flags;
                MeasurementCacheFlags measurementCacheFlags = MeasurementCacheFeature.instance.flags;
                Object cached = MeasurementCacheFlags.measurementCacheSlots.get(62);
                if (cached == null) cached = MeasurementCacheFlags.measurementCache.createLongFlag(62, "measurement.upload.stale_data_deletion_interval", 86400000L);
                return ((LongFlag) cached).read(null);
            }
            case 3: {
                List flagList = FlagRegistry.flags;
                MeasurementCacheFlags measurementCacheFlags = MeasurementCacheFeature.instance.flags;
                Object cached = MeasurementCacheFlags.measurementCacheSlots.get(36);
                if (cached == null) cached = MeasurementCacheFlags.measurementCache.createLongFlag(36, "measurement.upload.refresh_blacklisted_config_interval", 604800000L);
                return ((LongFlag) cached).read(null);
            }
            case 4: {
                // Batch-group cases do not touch FlagRegistry and are keyed by numeric strings
                // rather than dotted names; the key text is used exactly as written.
                MeasurementBatchFlags measurementBatchFlags = MeasurementBatchFeature.instance.flags;
                Object cached = MeasurementBatchFlags.measurementBatchSlots.get(12);
                if (cached == null) cached = MeasurementBatchFlags.measurementBatchCache.createBooleanFlag(12, "45770417", true);
                // The boolean result is boxed to Boolean; with the default, case 4 yields true.
                return ((BooleanFlag) cached).read(null);
            }
            case 5: {
                List flagList = FlagRegistry.flags;
                MeasurementCacheFlags measurementCacheFlags = MeasurementCacheFeature.instance.flags;
                Object cached = MeasurementCacheFlags.measurementCacheSlots.get(73);
                if (cached == null) cached = MeasurementCacheFlags.measurementCache.createLongFlag(73, "measurement.upload.initial_upload_delay_time", 15000L);
                return ((LongFlag) cached).read(null);
            }
            case 6: {
                List flagList = FlagRegistry.flags;
                MeasurementCacheFlags measurementCacheFlags = MeasurementCacheFeature.instance.flags;
                Object cached = MeasurementCacheFlags.measurementCacheSlots.get(86);
                if (cached == null) cached = MeasurementCacheFlags.measurementCache.createLongFlag(86, "measurement.upload.retry_time", 1800000L);
                return ((LongFlag) cached).read(null);
            }
            case 7: {
                List flagList = FlagRegistry.flags;
                MeasurementCacheFlags measurementCacheFlags = MeasurementCacheFeature.instance.flags;
                Object cached = MeasurementCacheFlags.measurementCacheSlots.get(85);
                if (cached == null) cached = MeasurementCacheFlags.measurementCache.createLongFlag(85, "measurement.upload.retry_count", 6L);
                // Narrowing to int keeps only the low 32 bits of the long, so the default 6 comes
                // back as Integer 6, while a stored value above Integer.MAX_VALUE would wrap
                // around; callers get Integer here, not Long.
                return (int) ((LongFlag) cached).read(null);
            }
            case 8: {
                List flagList = FlagRegistry.flags;
                MeasurementCacheFlags measurementCacheFlags = MeasurementCacheFeature.instance.flags;
                Object cached = MeasurementCacheFlags.measurementCacheSlots.get(82);
                if (cached == null) cached = MeasurementCacheFlags.measurementCache.createLongFlag(82, "measurement.upload.max_queue_time", 518400000L);
                return ((LongFlag) cached).read(null);
            }
            case 9: {
                List flagList = FlagRegistry.flags;
                MeasurementCacheFlags measurementCacheFlags = MeasurementCacheFeature.instance.flags;
                Object cached = MeasurementCacheFlags.measurementCacheSlots.get(15);
                if (cached == null) cached = MeasurementCacheFlags.measurementCache.createLongFlag(15, "measurement.upload.google_signal_max_queue_time", 605000L);
                return ((LongFlag) cached).read(null);
            }
            case 10: {
                List flagList = FlagRegistry.flags;
                MeasurementCacheFlags measurementCacheFlags = MeasurementCacheFeature.instance.flags;
                Object cached = MeasurementCacheFlags.measurementCacheSlots.get(18);
                if (cached == null) cached = MeasurementCacheFlags.measurementCache.createLongFlag(18, "measurement.lifetimevalue.max_currency_tracked", 4L);
                // Also narrowed to int: default 4 gives Integer 4.
                return (int) ((LongFlag) cached).read(null);
            }
            case 11: {
                List flagList = FlagRegistry.flags;
                MeasurementCacheFlags measurementCacheFlags = MeasurementCacheFeature.instance.flags;
                Object cached = MeasurementCacheFlags.measurementCacheSlots.get(24);
                if (cached == null) cached = MeasurementCacheFlags.measurementCache.createLongFlag(24, "measurement.audience.filter_result_max_count", 200L);
                // Narrowed to int like cases 7 and 10; default 200 gives Integer 200.
                return (int) ((LongFlag) cached).read(null);
            }
            case 12: {
                List flagList = FlagRegistry.flags;
                MeasurementCacheFlags measurementCacheFlags = MeasurementCacheFeature.instance.flags;
                Object cached = MeasurementCacheFlags.measurementCacheSlots.get(7);
                if (cached == null) cached = MeasurementCacheFlags.measurementCache.createStringFlag(7, "measurement.config.url_authority", "app-measurement.com");
                // Returned as one string; the scheme from case 1 and this authority are separate
                // flags read by separate calls.
                return (String) ((StringFlag) cached).readString();
            }
            case 13: {
                List flagList = FlagRegistry.flags;
                MeasurementCacheFlags measurementCacheFlags = MeasurementCacheFeature.instance.flags;
                Object cached = MeasurementCacheFlags.measurementCacheSlots.get(38);
                // Cases 13 and 14 are the two client timing values named in milliseconds,
                // defaulting to 5000 and 1000 ms.
                if (cached == null) cached = MeasurementCacheFlags.measurementCache.createLongFlag(38, "measurement.service_client.idle_disconnect_millis", 5000L);
                return ((LongFlag) cached).read(null);
            }
            case 14: {
                List flagList = FlagRegistry.flags;
                MeasurementCacheFlags measurementCacheFlags = MeasurementCacheFeature.instance.flags;
                Object cached = MeasurementCacheFlags.measurementCacheSlots.get(40);
                if (cached == null) cached = MeasurementCacheFlags.measurementCache.createLongFlag(40, "measurement.service_client.reconnect_millis", 1000L);
                return ((LongFlag) cached).read(null);
            }
            case 15: {
                MeasurementBatchFlags measurementBatchFlags = MeasurementBatchFeature.instance.flags;
                Object cached = MeasurementBatchFlags.measurementBatchSlots.get(13);
                if (cached == null) cached = MeasurementBatchFlags.measurementBatchCache.createBooleanFlag(13, "45770418", true);
                // Same pattern as case 4, in the next batch slot, 13; both default to true.
                return ((BooleanFlag) cached).read(null);
            }
            case 16: {
                List flagList = FlagRegistry.flags;
                // Cases 16 to 19 and the default read from the pool group, covering boolean,
                // string and long flags with defaults false, "---", -1 and -2.
                MeasurementPoolFlags measurementPoolFlags = MeasurementPoolFeature.instance.flags;
                Object cached = MeasurementPoolFlags.measurementPoolSlots.get(0);
                if (cached == null) cached = MeasurementPoolFlags.measurementPoolCache.createBooleanFlag(0, "measurement.test.boolean_flag", false);
                return ((BooleanFlag) cached).read(null);
            }
            case 17: {
                List flagList = FlagRegistry.flags;
                MeasurementPoolFlags measurementPoolFlags = MeasurementPoolFeature.instance.flags;
                Object cached = MeasurementPoolFlags.measurementPoolSlots.get(5);
                if (cached == null) cached = MeasurementPoolFlags.measurementPoolCache.createStringFlag(5, "measurement.test.string_flag", "---");
                return (String) ((StringFlag) cached).readString();
            }
            case 18: {
                List flagList = FlagRegistry.flags;
                MeasurementPoolFlags measurementPoolFlags = MeasurementPoolFeature.instance.flags;
                Object cached = MeasurementPoolFlags.measurementPoolSlots.get(4);
                if (cached == null) cached = MeasurementPoolFlags.measurementPoolCache.createLongFlag(4, "measurement.test.long_flag", -1L);
                // Cases 18 and 19 are distinct long flags at pool slots 4 and 1 that share the
                // default -1, so only the slot and key tell them apart.
                return ((LongFlag) cached).read(null);
            }
            case 19: {
                List flagList = FlagRegistry.flags;
                MeasurementPoolFlags measurementPoolFlags = MeasurementPoolFeature.instance.flags;
                Object cached = MeasurementPoolFlags.measurementPoolSlots.get(1);
                if (cached == null) cached = MeasurementPoolFlags.measurementPoolCache.createLongFlag(1, "measurement.test.cached_long_flag", -1L);
                return ((LongFlag) cached).read(null);
            }
            default: {
                List flagList = FlagRegistry.flags;
                MeasurementPoolFlags measurementPoolFlags = MeasurementPoolFeature.instance.flags;
                // Any unmatched id reads pool slot 3; its default -2 is narrowed to int and
                // returned as Integer -2.
                Object cached = MeasurementPoolFlags.measurementPoolSlots.get(3);
                if (cached == null) cached = MeasurementPoolFlags.measurementPoolCache.createLongFlag(3, "measurement.test.int_flag", -2L);
                return (int) ((LongFlag) cached).read(null);
            }
        }
    }
}
