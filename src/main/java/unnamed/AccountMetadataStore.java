/*
 * Holds a single metadata value. Writers replace it whole, and readers receive it wrapped as
 * present or absent.
 */
package unnamed;

/**
 * The account metadata of a people cache database (see {@link FlagSession#getSession()}): the
 * account the cache belongs to, when it was last updated, how many groups it holds and the sync
 * token. {@link #read()} is absent until the first {@link #write}.
 */
public final class AccountMetadataStore {
    /**
     * volatile makes a write visible to reads on other threads.
     */
    private volatile AccountMetadata metadata;

    /** The stored metadata, or an absent registry when none was written. */
    public ClientRegistry<AccountMetadata> read() {
        return ClientRegistry.fromNullable(metadata);
    }

    /** Replaces the stored metadata. */
    public void write(AccountMetadata metadata) {
        // Throws NullPointerException on null, so a write can never clear a stored value.
        metadata.getClass();
        this.metadata = metadata;
    }
}
