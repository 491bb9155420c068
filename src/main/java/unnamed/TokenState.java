/*
 * Immutable holder of one token string, fixed at construction.
 */
package unnamed;

/** Last known registration token. */
public final class TokenState {
    public final String token;

    public TokenState(String token) {
        this.token = token;
    }
}
