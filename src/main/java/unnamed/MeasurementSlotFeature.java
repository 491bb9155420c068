/*
 * One shared instance; getFlags returns its MeasurementSlotFlags, whose creation sets up that
 * class's slot cache.
 */
package unnamed;

public final class MeasurementSlotFeature implements FlagsProvider {
    public static final MeasurementSlotFeature instance = new MeasurementSlotFeature();
    public final MeasurementSlotFlags flags = new MeasurementSlotFlags();

    @Override
    public final Object getFlags() {
        return flags;
    }
}
