/*
 * Two feature constants, both at version 1. The private constructor prevents instances.
 */
package unnamed;

/** Play services API features that image and URI calls require. */
public final class ApiFeatureConstants {
    /**
     * Referenced by this field name; the second constant uses FEATURE.
     */
    public static final ApiFeature requiredFeature = new ApiFeature("image_compression", 1L);
    public static final ApiFeature FEATURE = new ApiFeature("uri_request", 1L);

    private ApiFeatureConstants() {}
}
