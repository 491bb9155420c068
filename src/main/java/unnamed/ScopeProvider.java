/*
 * Returns a pair of features chosen by variant: 0 gives the pay pair and any other value the
 * wallet pair. Each call returns a new array.
 */
package unnamed;

public final class ScopeProvider implements FeatureListProvider {
    private final int variant;

    public ScopeProvider(int variant) {
        this.variant = variant;
    }

    @Override
    public final Feature[] getScopes() {
        if (this.variant != 0) {
            return new Feature[]{WalletFeatures.primary, WalletFeatures.secondary};
        }
        Logger2 logger = MonetApiConstants.logger;
        return new Feature[]{PayFeatures.primary, PayFeatures.secondary};
    }
}
