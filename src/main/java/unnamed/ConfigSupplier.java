package unnamed;

/** The config supplier contract. */
public interface ConfigSupplier {
    ProviderConfig build();
}
