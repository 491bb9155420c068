/*
 * A single shared instance whose flags field is fixed to FeatureFlags.DEFAULT_INSTANCE when the
 * class loads.
 */
package unnamed;

/** The push-messaging plugin's feature flags, as the interception query reads them. */
public final class FeatureFlagsHolder {
    public static final FeatureFlagsHolder INSTANCE = new FeatureFlagsHolder();

    public final FeatureFlags flags = FeatureFlags.DEFAULT_INSTANCE;

    private FeatureFlagsHolder() {}
}
