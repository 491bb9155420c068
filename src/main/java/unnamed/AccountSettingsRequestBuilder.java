/*
 * Builds a single RiskInfo in place: setAccount writes into the request created at construction,
 * and build returns that same object.
 */
package unnamed;

/** Builds the {@link RiskInfo} settings request of a wallet account; callers fill the held request in place. */
public final class AccountSettingsRequestBuilder {
    /** Holds the request being built. */
    public final ValueHolder holder;
    private final RiskInfo request = new RiskInfo();

    public AccountSettingsRequestBuilder() {
        this.holder = new ValueHolder(request);
    }

    public AccountSettingsRequestBuilder setAccount(android.accounts.Account account) {
        request.account = account;
        return this;
    }

    /**
     * Repeated calls return the same instance, so a later setAccount also changes requests already
     * built.
     */
    public RiskInfo build() {
        return request;
    }
}
