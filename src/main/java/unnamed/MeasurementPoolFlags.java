/*
 * Creates a FlagCache over the measurement config and exposes its slot array for direct lookups by
 * index.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicReferenceArray;

public final class MeasurementPoolFlags {
    public static final FlagCache measurementPoolCache = new FlagCache(MeasurementConfig.measurementConfig,
            6);
    public static final AtomicReferenceArray measurementPoolSlots = measurementPoolCache.slots;
}
