/*
 * Creates the default profile once, on the first call to current, using double-checked locking on
 * a volatile field.
 */
package unnamed;

/** The default suggestion profile, made on first use. */
public final class LazyProfile {
    private volatile Profile profile;

    public Profile current() {
        // Reading the volatile field once into a local saves a second volatile read once the
        // profile exists.
        Profile result = profile;
        if (result == null) {
            synchronized (this) {
                result = profile;
                if (result == null) {
                    result = new Profile();
                    profile = result;
                }
            }
        }
        return result;
    }

    /** A suggestion profile. */
    public static final class Profile {
        public Options toOptions() {
            return new Options((byte[]) null);
        }
    }
}
