/*
 * Holds the account registry that set_account stores and returns it as an immediately completed
 * result, substituting the empty registry when nothing is present.
 */
package unnamed;

/** A mutable AccountNameSupplier for use in the Primes plugin. */
public final class AccountNameProvider implements AccountNameSupplier {

  public ClientRegistry accountName = EmptyRegistry.INSTANCE;

  @Override
  public final AsyncResult getAccountNameOptional() {
    if (accountName.isPresent()) {
      return accountName == null
          ? ImmediateResult.NULL
          : new ImmediateResult(accountName);
    } else {
      return new ImmediateResult(EmptyRegistry.INSTANCE);
    }
  }
}
