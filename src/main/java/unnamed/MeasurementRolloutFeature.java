/*
 * Shared instance whose getFlags returns a MeasurementRolloutFlags object.
 */
package unnamed;

public final class MeasurementRolloutFeature implements FlagsProvider {
    public static final MeasurementRolloutFeature instance = new MeasurementRolloutFeature();
    public final MeasurementRolloutFlags flags = new MeasurementRolloutFlags();

    /**
     * Calling this forces class initialization; building instance constructs the flags object,
     * which creates the flags class's two static flags.
     */
    public static void ensureInitialized() {
        MeasurementRolloutFlags measurementRolloutFlags = instance.flags;
    }

    @Override
    public final Object getFlags() {
        return flags;
    }
}
