/*
 * Pairs an EngineConfigFactory with an extra binding set; both are final and public and are stored
 * without checks.
 */
package unnamed;

/** The RPC engine of the Populous component, made from its configuration and extra bindings. */
public class EngineFactory {
    public final EngineConfigFactory config;
    public final DependencyFactory extras;

    public EngineFactory(EngineConfigFactory config, DependencyFactory extras) {
        this.config = config;
        this.extras = extras;
    }
}
