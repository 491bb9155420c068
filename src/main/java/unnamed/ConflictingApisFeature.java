/*
 * One shared instance whose getFlags returns the ConflictingApisFlags object created along with
 * it.
 */
package unnamed;

public final class ConflictingApisFeature implements FlagsProvider {
    public static final ConflictingApisFeature instance = new ConflictingApisFeature();
    public final ConflictingApisFlags flags = new ConflictingApisFlags();

    @Override
    public final Object getFlags() {
        return flags;
    }
}
