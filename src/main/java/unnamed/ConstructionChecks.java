/*
 * Single static entry point that only calls PeerPersistHelper.ensureInitialized; the class cannot
 * be instantiated.
 */
package unnamed;

/** The process-wide setup that peered fragments call from their public constructor ({@link PeerPersistHelper}). */
public final class ConstructionChecks {
    private ConstructionChecks() {
    }

    public static void verify() {
        PeerPersistHelper.ensureInitialized();
    }
}
