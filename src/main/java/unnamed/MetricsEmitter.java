/*
 * Returns the plugin given to the constructor on every get call; it creates nothing itself.
 */
package unnamed;

/** Supplies the Primes plugin that sends the app's startup and performance metrics. */
public class MetricsEmitter implements IntentHandlerProvider {
    private final DefaultPrimesPlugin defaultPrimesPlugin;

    public MetricsEmitter(DefaultPrimesPlugin defaultPrimesPlugin) {
        this.defaultPrimesPlugin = defaultPrimesPlugin;
    }

    @Override
    public DefaultPrimesPlugin get() {
        return defaultPrimesPlugin;
    }
}
