/*
 * The private constructor prevents instances, and ensureInitialized has an empty body, so calling
 * it any number of times has no effect.
 */
package unnamed;

/**
 * Process-wide setup that peered fragments call from their public constructor, before anything
 * else. This app registers nothing there, so the call has nothing to set up.
 */
public final class PeerPersistHelper {
    private PeerPersistHelper() {
    }

    public static void ensureInitialized() {
    }
}
