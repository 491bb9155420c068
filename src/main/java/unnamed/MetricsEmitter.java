package unnamed;

/** Sends the app's startup and performance metrics through the Primes plugin. */
public class MetricsEmitter {
    private final DefaultPrimesPlugin defaultPrimesPlugin;
    public MetricsEmitter(DefaultPrimesPlugin defaultPrimesPlugin) {
        this.defaultPrimesPlugin = defaultPrimesPlugin;
    }
}
