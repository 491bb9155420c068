/*
 * onFlaggedResult is called with each ResultItem that was flagged.
 */
package unnamed;

/** Told about flagged suggestion results. */
public interface FeatureListener {
    void onFlaggedResult(ResultItem item);
}
