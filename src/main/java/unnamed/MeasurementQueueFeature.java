/*
 * Shared instance whose getFlags returns a MeasurementQueueFlags object.
 */
package unnamed;

public final class MeasurementQueueFeature implements FlagsProvider {
    public static final MeasurementQueueFeature instance = new MeasurementQueueFeature();
    public final MeasurementQueueFlags flags = new MeasurementQueueFlags();

    /**
     * Calling this forces class initialization; building instance constructs the flags object,
     * which sets up the flags class's static cache.
     */
    public static void ensureInitialized() {
        MeasurementQueueFlags measurementQueueFlags = instance.flags;
    }

    @Override
    public final Object getFlags() {
        return flags;
    }
}
