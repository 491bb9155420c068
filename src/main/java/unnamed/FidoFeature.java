/*
 * Single shared instance whose getFlags hands out a FidoFlags object.
 */
package unnamed;

public final class FidoFeature implements FlagsProvider {
    public static final FidoFeature instance = new FidoFeature();
    public final FidoFlags flags = new FidoFlags();

    @Override
    public final Object getFlags() {
        return flags;
    }
}
