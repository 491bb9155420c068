/*
 * Uses the same lookup-or-create pattern as the other suppliers, for six flags. Ids 0 to 4 pick
 * long-backed counts and a double test flag, and any other id reads a boolean from the batch
 * group. Long values are narrowed to int before returning, so callers receive Integer, Double or
 * Boolean depending on the id.
 */
package unnamed;

import java.util.List;

public final class NumericFlagSupplier implements ValueSupplier {
    /**
     * Fixed per instance; ids outside 0 to 4, negatives included, select the default branch.
     */
    private final int id;
    public NumericFlagSupplier(final int id) {
        this.id = id;
    }

    @Override
    public final Object get() {
        switch (id) {
            case 0: {
                List flagList = FlagRegistry.flags;
                MeasurementCacheFlags measurementCacheFlags = MeasurementCacheFeature.instance.flags;
                Object cached = MeasurementCacheFlags.measurementCacheSlots.get(23);
                if (cached == null) cached = MeasurementCacheFlags.measurementCache.createLongFlag(23, "measurement.experiment.max_ids", 50L);
                // The narrowing cast keeps the low 32 bits of the long; default 50 returns as
                // Integer 50.
                return (int) ((LongFlag) cached).read(null);
            }
            case 1: {
                List flagList = FlagRegistry.flags;
                MeasurementPoolFlags measurementPoolFlags = MeasurementPoolFeature.instance.flags;
                Object cached = MeasurementPoolFlags.measurementPoolSlots.get(2);
                if (cached == null) cached = MeasurementPoolFlags.measurementPoolCache.createDoubleFlag(2, "measurement.test.double_flag", -3.0);
                // The only double-typed flag here; readDouble's result is boxed to Double, giving
                // -3.0 with the default.
                return ((DoubleFlag) cached).readDouble();
            }
            case 2: {
                List flagList = FlagRegistry.flags;
                MeasurementCacheFlags measurementCacheFlags = MeasurementCacheFeature.instance.flags;
                Object cached = MeasurementCacheFlags.measurementCacheSlots.get(25);
                if (cached == null) cached = MeasurementCacheFlags.measurementCache.createLongFlag(25, "measurement.upload.max_item_scoped_custom_parameters", 27L);
                // Cases 2, 3 and 4 are longs at cache slots 25, 76 and 21, each narrowed to int,
                // so defaults 27, 100 and 500 come back as Integer.
                return (int) ((LongFlag) cached).read(null);
            }
            case 3: {
                List flagList = FlagRegistry.flags;
                MeasurementCacheFlags measurementCacheFlags = MeasurementCacheFeature.instance.flags;
                Object cached = MeasurementCacheFlags.measurementCacheSlots.get(76);
                if (cached == null) cached = MeasurementCacheFlags.measurementCache.createLongFlag(76, "measurement.upload.max_bundles", 100L);
                return (int) ((LongFlag) cached).read(null);
            }
            case 4: {
                List flagList = FlagRegistry.flags;
                MeasurementCacheFlags measurementCacheFlags = MeasurementCacheFeature.instance.flags;
                Object cached = MeasurementCacheFlags.measurementCacheSlots.get(21);
                if (cached == null) cached = MeasurementCacheFlags.measurementCache.createLongFlag(21, "measurement.upload.max_event_parameter_value_length", 500L);
                return (int) ((LongFlag) cached).read(null);
            }
            default: {
                MeasurementBatchFlags measurementBatchFlags = MeasurementBatchFeature.instance.flags;
                Object cached = MeasurementBatchFlags.measurementBatchSlots.get(7);
                // Boolean flag in batch slot 7 with default false, reached by id 5 or any unlisted
                // id.
                if (cached == null) cached = MeasurementBatchFlags.measurementBatchCache.createBooleanFlag(7, "45784434", false);
                return ((BooleanFlag) cached).read(null);
            }
        }
    }
}
