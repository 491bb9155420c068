/*
 * Commits a fetched snapshot's token through the api when the fetch succeeds.
 */
package unnamed;

/** A configuration update fetched in advance; once it arrives its snapshot is committed. */
public final class PendingUpdate implements FutureCallback {
    private final PhenotypeApi api;

    public PendingUpdate(PhenotypeApi api) {
        this.api = api;
    }

    @Override
    public void onSuccess(Object snapshot) {
        // Results that are not a ConfigSnapshot are ignored, and so are failures, without logging.
        if (snapshot instanceof ConfigSnapshot) {
            api.commitToConfiguration(((ConfigSnapshot) snapshot).snapshotToken);
        }
    }

    @Override
    public void onFailure(Throwable t) {
    }
}
