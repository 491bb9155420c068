/*
 * Holds the one shared instance; getFlags returns the FirebaseInstanceIdFlags object made when the
 * class initializes.
 */
package unnamed;

public final class FirebaseInstanceIdFeature implements FlagsProvider {
    public static final FirebaseInstanceIdFeature instance = new FirebaseInstanceIdFeature();
    public final FirebaseInstanceIdFlags flags = new FirebaseInstanceIdFlags();

    @Override
    public final Object getFlags() {
        return flags;
    }
}
