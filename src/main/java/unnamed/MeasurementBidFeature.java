/*
 * Keeps a single shared instance; getFlags returns the MeasurementBidFlags object it created.
 */
package unnamed;

public final class MeasurementBidFeature implements FlagsProvider {
    public static final MeasurementBidFeature instance = new MeasurementBidFeature();
    public final MeasurementBidFlags flags = new MeasurementBidFlags();

    @Override
    public final Object getFlags() {
        return flags;
    }
}
