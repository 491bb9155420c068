/*
 * Mutable image settings with a shared default instance, a bit field and four untyped exposure and
 * white-balance values.
 */
package unnamed;

/** State and operations used by ConsumerAdapter. */
public final class ImageSettings {
    public static final ImageSettings defaultInstance = new ImageSettings();
    public Object autoWhiteBalance;
    public int bitField;
    public Object autoExposure;
    public Object exposureValue;
    public Object exposureStep;
}
