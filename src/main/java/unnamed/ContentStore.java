package unnamed;

/** Content kept on disk together with the updater that changes it and notifies observers by key. */
public class ContentStore {
    public final ContentUpdater updater;

    public ContentStore(ContentUpdater updater) {
        this.updater = updater;
    }

    /** Tells the observers of {@code key} that the content changed. */
    public void notifyContentChanged(Object change, String key) {
    }
}
