/*
 * Maps an account representation to its registered account, throwing AccountLookupException when
 * none is found.
 */
package unnamed;

/** Finds the registered account for an account representation. */
public interface AccountResolver {
    Account2 resolve(AccountRepresentation account) throws AccountLookupException;
}
