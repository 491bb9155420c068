/*
 * A static entry point that forwards to PeerPersistHelper.ensureInitialized; the class cannot be
 * instantiated.
 */
package unnamed;

/** The process-wide setup that peered fragments call from their public constructor ({@link PeerPersistHelper}). */
public final class Initializer {
    private Initializer() {
    }

    public static void initialize() {
        PeerPersistHelper.ensureInitialized();
    }
}
