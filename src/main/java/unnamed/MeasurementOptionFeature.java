/*
 * One shared instance whose getFlags returns the MeasurementOptionFlags object created with it.
 */
package unnamed;

public final class MeasurementOptionFeature implements FlagsProvider {
    public static final MeasurementOptionFeature instance = new MeasurementOptionFeature();
    public final MeasurementOptionFlags flags = new MeasurementOptionFlags();

    @Override
    public final Object getFlags() {
        return flags;
    }
}
