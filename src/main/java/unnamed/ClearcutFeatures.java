/*
 * A constant holder in which SAMPLING pairs the feature name with version 1.
 */
package unnamed;

/** Clearcut API features that sampling calls require. */
public final class ClearcutFeatures {
    public static final ApiFeature SAMPLING = new ApiFeature("clearcut_sampling", 1L);

    private ClearcutFeatures() {}
}
