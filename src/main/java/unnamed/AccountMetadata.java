/*
 * Immutable value holding an account's sync metadata. Every field is final and set once by the
 * constructor, so any change needs a new instance.
 */
package unnamed;

/**
 * Stored metadata of an account's synced data: schema version, last update time, item count,
 * sync token and the account's name and type.
 */
public final class AccountMetadata {
    public final long version;
    public final long lastUpdated;
    public final long itemCount;
    /**
     * The constructor keeps the given token object itself; it does not make a copy.
     */
    public final ByteData token;
    public final String accountName;
    public final String accountType;

    public AccountMetadata(long version, long lastUpdated, long itemCount, ByteData token,
            String accountName, String accountType) {
        this.version = version;
        this.lastUpdated = lastUpdated;
        this.itemCount = itemCount;
        this.token = token;
        this.accountName = accountName;
        this.accountType = accountType;
    }
}
