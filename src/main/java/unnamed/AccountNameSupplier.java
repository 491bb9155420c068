/*
 * Single-method source of an optional account name, delivered as an AsyncResult.
 */
package unnamed;

/** An interface with {@code getAccountNameOptional}. */
public interface AccountNameSupplier {
    AsyncResult getAccountNameOptional();
}
