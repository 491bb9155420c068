package unnamed;

/** Pay configuration settings. The constructor arguments are format markers and are not stored. */
public final class PayConfig {
    public ConfigSection section;

    public PayConfig(int kind) {
    }
}
