package unnamed;

import java.util.concurrent.atomic.AtomicReferenceArray;

public final class MeasurementBatchFlags {
    public static final FlagCache measurementBatchCache = new FlagCache(MeasurementConfig.measurementConfig,
            19);
    /**
     * Same array object as measurementBatchCache.slots, not a copy.
     */
    public static final AtomicReferenceArray measurementBatchSlots = measurementBatchCache.slots;
    /** Same as {@link #measurementBatchCache}: the flags' factory. */
    public static final FlagCache factory = measurementBatchCache;
    /** Same as {@link #measurementBatchCache}'s slots. */
    public static final AtomicReferenceArray cache = measurementBatchCache.slots;
}
