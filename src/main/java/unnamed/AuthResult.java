package unnamed;

/**
 * The result of an HTTP call made for an account (the name the account-bound failures use):
 * the same members as {@link HttpResult}.
 */
public interface AuthResult extends HttpResult {
}
