/*
 * Shared instance whose getFlags returns the DefaultParamsFlags object made when this class
 * initializes.
 */
package unnamed;

public final class DefaultParamsFeature implements FlagsProvider {
    public static final DefaultParamsFeature instance = new DefaultParamsFeature();
    public final DefaultParamsFlags flags = new DefaultParamsFlags();

    @Override
    public final Object getFlags() {
        return flags;
    }
}
