/*
 * Exposes one static message flag whose toBuilder hands out a new ConfigBuilder on every call.
 */
package unnamed;

/** Flags of the people-autocomplete client config: the default client config message. */
public final class ConfigFlags {

    /** A flag holding a config message; {@link #toBuilder} starts a builder from it. */
    public static final class ConfigMessageFlag {
        public ConfigBuilder toBuilder() {
            // Builders are never shared, so changes to one do not reach another.
            return new ConfigBuilder();
        }
    }

    public static final ConfigMessageFlag clientConfig = new ConfigMessageFlag();
}
