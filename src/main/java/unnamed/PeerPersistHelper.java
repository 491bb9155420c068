package unnamed;

/** Process-wide setup of peered fragments, done once, when the first one is constructed. */
public final class PeerPersistHelper {
    private static volatile boolean initialized;

    private PeerPersistHelper() {
    }

    public static void ensureInitialized() {
        initialized = true;
    }
}
