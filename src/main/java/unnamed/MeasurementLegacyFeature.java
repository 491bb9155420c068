/*
 * Keeps one shared instance; getFlags returns the MeasurementLegacyFlags object made along with
 * it.
 */
package unnamed;

public final class MeasurementLegacyFeature implements FlagsProvider {
    public static final MeasurementLegacyFeature instance = new MeasurementLegacyFeature();
    public final MeasurementLegacyFlags flags = new MeasurementLegacyFlags();

    @Override
    public final Object getFlags() {
        return flags;
    }
}
