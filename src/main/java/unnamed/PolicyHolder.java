/*
 * Exposes a single shared ProviderFactory, built with argument 1, as the default.
 */
package unnamed;

public final class PolicyHolder {

  public static final ProviderFactory DEFAULT_POLICY =
      new ProviderFactory(1);

  public PolicyHolder() { }
}
