/*
 * Immutable provider setting built only through create; value may be null when no number applies,
 * and type selects the provider kind.
 */
package unnamed;

/** A provider setting: an optional numeric value and the kind of provider it selects. */
public final class ProviderConfig {
    public final Integer value;
    public final ProviderType type;

    private ProviderConfig(Integer value, ProviderType type) {
        this.value = value;
        this.type = type;
    }

    public static ProviderConfig create(Integer value, ProviderType type) {
        return new ProviderConfig(value, type);
    }
}
