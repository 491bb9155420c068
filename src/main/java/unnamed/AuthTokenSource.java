/*
 * Declares one operation: fetch a token for an account, given a continuation.
 */
package unnamed;

public interface AuthTokenSource {
    Object fetchToken(Account account, Continuation continuation);
}
