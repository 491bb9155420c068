package unnamed;

/** A section of the pay configuration. The constructor arguments are format markers and are not stored. */
public final class ConfigSection {
    public ConfigEntry[] entries = new ConfigEntry[0];

    public ConfigSection(int kind) {
    }
}
