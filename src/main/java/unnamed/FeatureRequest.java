/*
 * Wraps a single FeatureList, fixed at construction.
 */
package unnamed;

/** Request to score or upload a feature list. */
public final class FeatureRequest {
    public final FeatureList featureList;

    public FeatureRequest(FeatureList featureList) {
        this.featureList = featureList;
    }
}
