package unnamed;

public final class ProviderHolder3 {
    /**
     * Shared supplier that always yields NoValue.EMPTY.
     */
    public static final ValueSupplier provider = InstanceProviders.of(NoValue.EMPTY);
}
