/*
 * Value key of account id, label, token and config, with equality and hashing over all four fields
 * through null-tolerant Objects helpers. The only constructor sets label to null and token to a
 * fixed string, so two keys can differ only in account id or config.
 */
package unnamed;

import j$.util.Objects;

public final class SyncKey {
    public final Integer accountId;
    private final String label;
    public final String token;
    public final SyncConfig config;

    public SyncKey(Integer accountId, SyncConfig config) {
        this.accountId = accountId;
        this.label = null;
        this.token = "fake-token";
        this.config = config;
    }

    @Override
    public final boolean equals(Object object) {
        boolean equals = false;
        if (object instanceof SyncKey) {
            SyncKey other = (SyncKey) object;
            equals = Objects.equals(this.accountId, other.accountId) && Objects.equals(this.label, other.label) && Objects.equals(this.token, other.token) && Objects.equals(this.config, other.config);
        }
        return equals;
    }

    @Override
    public final int hashCode() {
        return Objects.hash(accountId, label, token, config);
    }
}
