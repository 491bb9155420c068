/*
 * Implementations learn that a refresh happened, but are not given the new token.
 */
package unnamed;

/** Hears when a token is refreshed. */
public interface TokenRefreshListener {
    void onTokenRefresh();
}
