/*
 * Mutable holder with a shared default instance; in that instance, bitField starts at zero and
 * value starts as null.
 */
package unnamed;

/** State and operations used by ConsumerAdapter. */
public final class ExposureSettings {
    public static final ExposureSettings defaultInstance = new ExposureSettings();
    public int bitField;
    public Object value;
}
