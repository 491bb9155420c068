/*
 * Static factory only; each create call returns a new ExecutorFactory, and none is shared.
 */
package unnamed;

/** The defaults a Populous client is built with: its executor factory. */
public final class ClientDefaults {
    private ClientDefaults() {}

    public static ExecutorFactory create() {
        return new ExecutorFactory();
    }
}
