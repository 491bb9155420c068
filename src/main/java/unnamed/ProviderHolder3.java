package unnamed;

public final class ProviderHolder3 {
    /**
     * Shared supplier that always yields NoValue.EMPTY.
     */
    public static final ValueSupplier provider = InstanceProviders.of(NoValue.EMPTY);

    /** The same empty binding as a component provider: {@code a()} always yields NoValue.EMPTY. */
    public static final llc a = () -> NoValue.EMPTY;
}
