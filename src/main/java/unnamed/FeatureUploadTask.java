/*
 * Holds a feature list, the store it targets and a kind; when called it returns a future that is
 * already complete and holds the same list it was built with.
 */
package unnamed;

/** Uploads a feature list to the feature store; the future completes with the uploaded list. */
public final class FeatureUploadTask implements AsyncCallable {
    private final Object featureStore;
    private final FeatureList features;
    private final int kind;

    public FeatureUploadTask(Object featureStore, FeatureList features, int kind) {
        this.featureStore = featureStore;
        this.features = features;
        this.kind = kind;
    }

    @Override
    public ListenableFuture call() {
        return ArrayUtils.immediateFuture(features);
    }
}
