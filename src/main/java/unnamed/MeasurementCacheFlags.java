package unnamed;

import java.util.concurrent.atomic.AtomicReferenceArray;

public final class MeasurementCacheFlags {
    public static final FlagCache measurementCache = new FlagCache(MeasurementConfig.measurementConfig,
            90);
    /**
     * Refers to measurementCache's own slots array, not to a separate copy.
     */
    public static final AtomicReferenceArray measurementCacheSlots = measurementCache.slots;
    /** Same as {@link #measurementCache}: the flags' factory. */
    public static final FlagCache factory = measurementCache;
    /** Same as {@link #measurementCache}'s slots. */
    public static final AtomicReferenceArray cache = measurementCache.slots;
}
