package unnamed;

/** One entry of a pay configuration section. The constructor arguments are format markers and are not stored. */
public final class ConfigEntry {
    public int value;

    public ConfigEntry(int kind, int version) {
    }
}
