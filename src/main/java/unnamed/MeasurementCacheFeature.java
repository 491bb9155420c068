/*
 * One shared instance; getFlags returns its MeasurementCacheFlags, whose creation sets up that
 * class's slot cache.
 */
package unnamed;

public final class MeasurementCacheFeature implements FlagsProvider {
    public static final MeasurementCacheFeature instance = new MeasurementCacheFeature();
    public final MeasurementCacheFlags flags = new MeasurementCacheFlags();

    @Override
    public final Object getFlags() {
        return flags;
    }
}
