/*
 * getFeatureHighlightCallback returns the callback that highlights shown over this screen report
 * to.
 */
package unnamed;

/** A screen that hands out the callback of the feature highlights shown over it. */
public interface FeatureHighlightCallbackProvider {
    FeatureHighlightCallback getFeatureHighlightCallback();
}
