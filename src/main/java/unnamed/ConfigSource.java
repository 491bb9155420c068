package unnamed;

/** Source of a media session configuration; {@link #INSTANCE} is the default source. */
public final class ConfigSource {
    public static final ConfigSource INSTANCE = new ConfigSource();
    /** Decoder of stored configurations. */
    public static final Object decoder = INSTANCE;

    private ConfigSource() {}
}
