/*
 * Holds the share-target data source it was built with, as a public final field. It adds no logic
 * of its own.
 */
package unnamed;

/** Where the share sheet reads what it offers: the apps shared text can go to. */
public final class ShareRepository {
    public final ShareTargetsSource dataSource;

    public ShareRepository(ShareTargetsSource dataSource) {
        this.dataSource = dataSource;
    }
}
