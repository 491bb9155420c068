/*
 * One shared instance exposes a ConfigFlags created with it, and the private constructor stops
 * other instances from being made.
 */
package unnamed;

/** Where the people-autocomplete client config flags are read: {@link #INSTANCE}'s {@link #flags}. */
public final class ConfigFeature {
    public static final ConfigFeature INSTANCE = new ConfigFeature();

    public final ConfigFlags flags = new ConfigFlags();

    private ConfigFeature() {
    }
}
