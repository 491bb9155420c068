/*
 * Holds one shared instance; getFlags returns the MeasurementDeferredFlags object created along
 * with it.
 */
package unnamed;

public final class MeasurementDeferredFeature implements FlagsProvider {
    public static final MeasurementDeferredFeature instance = new MeasurementDeferredFeature();
    public final MeasurementDeferredFlags flags = new MeasurementDeferredFlags();

    @Override
    public final Object getFlags() {
        return flags;
    }
}
