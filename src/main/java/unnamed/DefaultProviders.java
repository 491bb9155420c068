/*
 * Holds two shared constant providers: one yields AbsentValue.INSTANCE and the other an empty
 * Optional.
 */
package unnamed;

import j$.util.Optional;

public final class DefaultProviders {

  public static final DependencyProvider nullProvider = InstanceHolder.of(AbsentValue.INSTANCE);

  public static final DependencyProvider emptyOptionalProvider =
      InstanceHolder.of(Optional.empty());

  public DefaultProviders() {}
}
