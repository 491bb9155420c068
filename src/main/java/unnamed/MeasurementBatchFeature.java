/*
 * One shared instance; getFlags returns its MeasurementBatchFlags, whose creation sets up that
 * class's slot cache.
 */
package unnamed;

public final class MeasurementBatchFeature implements FlagsProvider {
    public static final MeasurementBatchFeature instance = new MeasurementBatchFeature();
    public final MeasurementBatchFlags flags = new MeasurementBatchFlags();

    @Override
    public final Object getFlags() {
        return flags;
    }
}
