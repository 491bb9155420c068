/*
 * Shared instance; getFlags returns the FineTelemetryFlags object created along with it.
 */
package unnamed;

public final class FineTelemetryFeature implements FlagsProvider {
    public static final FineTelemetryFeature instance = new FineTelemetryFeature();
    public final FineTelemetryFlags flags = new FineTelemetryFlags();

    @Override
    public final Object getFlags() {
        return flags;
    }
}
