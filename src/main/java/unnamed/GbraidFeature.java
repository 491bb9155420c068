/*
 * One shared instance whose getFlags returns the GbraidFlags object built with it.
 */
package unnamed;

public final class GbraidFeature implements FlagsProvider {
    public static final GbraidFeature instance = new GbraidFeature();
    public final GbraidFlags flags = new GbraidFlags();

    @Override
    public final Object getFlags() {
        return flags;
    }
}
