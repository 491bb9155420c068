package unnamed;

/** The metrics emitter type. */
public class MetricsEmitter {
    private final DefaultPrimesPlugin defaultPrimesPlugin;
    public MetricsEmitter(DefaultPrimesPlugin defaultPrimesPlugin) {
        this.defaultPrimesPlugin = defaultPrimesPlugin;
    }
}
