/*
 * Two Feature constants, image_fetch and image_copy, both at version 1.
 */
package unnamed;

/** Image API features that card art calls require. */
public final class ImageFeatures {
    public static final Feature IMAGE_FETCH = new Feature("image_fetch", 1L);
    public static final Feature IMAGE_COPY = new Feature("image_copy", 1L);

    private ImageFeatures() {}
}
