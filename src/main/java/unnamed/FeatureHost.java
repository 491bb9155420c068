/*
 * flags() returns a FeatureSet, which answers isEnabled for each integer feature number.
 */
package unnamed;

/** Something that owns a set of numbered features and can tell which are enabled. */
public interface FeatureHost {
    /** The enabled state of the numbered features. */
    FeatureSet flags();

    /** Numbered features, each on or off. */
    interface FeatureSet {
        boolean isEnabled(int feature);
    }
}
