/*
 * A single shared source whose get returns itself; decoder points to that same instance.
 */
package unnamed;

/** Source of a media session configuration; {@link #INSTANCE} is the default source. */
public final class ConfigSource {
    public static final ConfigSource INSTANCE = new ConfigSource();
    /** Decoder of stored configurations. */
    public static final Object decoder = INSTANCE;

    private ConfigSource() {}

    /** The configured long value (ProviderFactory.getLongValue); nothing configures it in this build, so it is 0. */
    private volatile long longValue;

    /** The current configuration of this source. */
    public ConfigSource get() {
        return this;
    }

    public Long getLong() {
        // The long is autoboxed on every call, so callers always receive a non-null Long.
        return longValue;
    }
}
