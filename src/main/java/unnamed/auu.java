/*
 * Static check that throws NullPointerException with a message when a use-case config is null.
 */
package unnamed;

/** Checks use-case configs before a use case is built from them. */
public final class auu {
    private auu() {}

    /** Rejects a missing config. */
    public static void c(aur config) {
        if (config == null) {
            throw new NullPointerException("use case config is null");
        }
    }
}
