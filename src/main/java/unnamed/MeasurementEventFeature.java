/*
 * Single shared instance; getFlags hands out the MeasurementEventFlags object built with it.
 */
package unnamed;

public final class MeasurementEventFeature implements FlagsProvider {
    public static final MeasurementEventFeature instance = new MeasurementEventFeature();
    public final MeasurementEventFlags flags = new MeasurementEventFlags();

    @Override
    public final Object getFlags() {
        return flags;
    }
}
