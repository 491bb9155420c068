/*
 * Builds a TokenInfo in place. The holder wraps the very object that build returns, so edits made
 * through the holder show up in the built request.
 */
package unnamed;

/** Builds the {@link TokenInfo} request of a wallet account; callers fill the held request in place. */
public final class TokenRequestBuilder {
    /** Holds the request being built. */
    public final ValueHolder holder;
    private final TokenInfo request = new TokenInfo();
    private android.accounts.Account account;

    public TokenRequestBuilder() {
        this.holder = new ValueHolder(request);
    }

    public TokenRequestBuilder setAccount(android.accounts.Account account) {
        this.account = account;
        return this;
    }

    /** The account the request is for. */
    public android.accounts.Account account() {
        return account;
    }

    /**
     * Returns the same object on every call, not a copy.
     */
    public TokenInfo build() {
        return request;
    }
}
