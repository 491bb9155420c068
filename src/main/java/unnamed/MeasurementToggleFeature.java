/*
 * Keeps a single shared instance whose getFlags returns the MeasurementToggleFlags object built
 * with it.
 */
package unnamed;

public final class MeasurementToggleFeature implements FlagsProvider {
    public static final MeasurementToggleFeature instance = new MeasurementToggleFeature();
    public final MeasurementToggleFlags flags = new MeasurementToggleFlags();

    @Override
    public final Object getFlags() {
        return flags;
    }
}
