/*
 * One static check that passes a name straight to MediaPlatformUtil.isManufacturerOrBrand and
 * returns its answer.
 */
package unnamed;

/** Device maker check of the camera quirks ({@link #e}); see {@link MediaPlatformUtil}. */
public final class pp {
    private pp() {}

    public static boolean e(String name) {
        return MediaPlatformUtil.isManufacturerOrBrand(name);
    }
}
