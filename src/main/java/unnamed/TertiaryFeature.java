/*
 * Keeps one shared instance; getFlags returns its TertiaryFlags object.
 */
package unnamed;

public final class TertiaryFeature implements FlagsProvider {
    public static final TertiaryFeature instance = new TertiaryFeature();
    public final TertiaryFlags flags = new TertiaryFlags();

    @Override
    public final Object getFlags() {
        return flags;
    }
}
