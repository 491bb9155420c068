package unnamed;

import java.util.concurrent.atomic.AtomicReferenceArray;

public final class MeasurementQueueFlags {
    public static final FlagCache measurementQueueCache = new FlagCache(MeasurementConfig.measurementConfig,
            8);
    /**
     * Refers to measurementQueueCache's own slots array, not a copy.
     */
    public static final AtomicReferenceArray measurementQueueSlots = measurementQueueCache.slots;
}
