/*
 * Builds a ProviderConfig from firstValue and the provider type numbered by secondValue, falling
 * back to LOGGER_DEFERRING_PROVIDER when secondValue is null.
 */
package unnamed;

final class IntegerPairSupplier implements ConfigSupplier {
    final Integer firstValue;
    final Integer secondValue;

    public IntegerPairSupplier(Integer first, Integer second) {
        this.firstValue = first;
        this.secondValue = second;
    }

    @Override
    public final ProviderConfig build() {
        Integer second = this.secondValue;
        return ProviderConfig.create(firstValue, second == null ? ProviderType.LOGGER_DEFERRING_PROVIDER : ProviderType.forNumber(second.intValue()));
    }
}
