/*
 * Shared instance; getFlags returns its MeasurementPoolFlags, whose creation sets up that class's
 * slot cache.
 */
package unnamed;

public final class MeasurementPoolFeature implements FlagsProvider {
    public static final MeasurementPoolFeature instance = new MeasurementPoolFeature();
    public final MeasurementPoolFlags flags = new MeasurementPoolFlags();

    @Override
    public final Object getFlags() {
        return flags;
    }
}
