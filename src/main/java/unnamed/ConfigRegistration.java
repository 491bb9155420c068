package unnamed;

/** Registration of a configuration package: its id and whether it is enabled. */
public final class ConfigRegistration {
    public final String id;
    public final boolean enabled;

    public ConfigRegistration(String id, boolean enabled) {
        this.id = id;
        this.enabled = enabled;
    }
}
