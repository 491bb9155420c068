package unnamed;

import java.util.concurrent.atomic.AtomicReferenceArray;

public final class MeasurementSlotFlags {
    public static final FlagCache measurementSlotCache = new FlagCache(MeasurementConfig.measurementConfig,
            8);
    /**
     * Same array object as measurementSlotCache.slots, not a copy.
     */
    public static final AtomicReferenceArray measurementSlotSlots = measurementSlotCache.slots;
    /** Same as {@link #measurementSlotCache}: the flags' factory. */
    public static final FlagCache factory = measurementSlotCache;
    /** Same as {@link #measurementSlotCache}'s slots. */
    public static final AtomicReferenceArray cache = measurementSlotCache.slots;
}
