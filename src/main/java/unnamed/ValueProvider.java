package unnamed;

public final class ValueProvider implements DependencyProvider {

  private final DependencyProvider provider;

  public ValueProvider(DependencyProvider provider) {
    this.provider = provider;
  }

  @Override
  public final ClientRegistry get() {
    return ClientRegistry.of(provider);
  }
}
