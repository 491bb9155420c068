/*
 * Keeps one shared instance whose getFlags hands back its MeasurementAlphaFlags object.
 */
package unnamed;

public final class MeasurementAlphaFeature implements FlagsProvider {
    public static final MeasurementAlphaFeature instance = new MeasurementAlphaFeature();
    public final MeasurementAlphaFlags flags = new MeasurementAlphaFlags();

    @Override
    public final Object getFlags() {
        return flags;
    }
}
