package unnamed;

import java.util.concurrent.atomic.AtomicReferenceArray;

public final class MeasurementQueueFlags {
    public static final FlagCache measurementQueueCache = new FlagCache(MeasurementConfig.measurementConfig,
            8);
    /**
     * Refers to measurementQueueCache's own slots array, not a copy.
     */
    public static final AtomicReferenceArray measurementQueueSlots = measurementQueueCache.slots;
    /** Same as {@link #measurementQueueCache}: the flags' factory. */
    public static final FlagCache factory = measurementQueueCache;
    /** Same as {@link #measurementQueueCache}'s slots. */
    public static final AtomicReferenceArray cache = measurementQueueCache.slots;
}
