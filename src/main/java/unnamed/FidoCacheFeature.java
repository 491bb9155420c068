/*
 * Holds one shared instance; getFlags returns its FidoCacheFlags, whose creation sets up that
 * class's slot cache.
 */
package unnamed;

public final class FidoCacheFeature implements FlagsProvider {
    public static final FidoCacheFeature instance = new FidoCacheFeature();
    public final FidoCacheFlags flags = new FidoCacheFlags();

    @Override
    public final Object getFlags() {
        return flags;
    }
}
