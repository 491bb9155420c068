/*
 * Keeps one shared instance whose getFlags returns a RetainedFlags object.
 */
package unnamed;

public final class RetainedFeature implements FlagsProvider {
    public static final RetainedFeature instance = new RetainedFeature();
    public final RetainedFlags flags = new RetainedFlags();

    @Override
    public final Object getFlags() {
        return flags;
    }
}
