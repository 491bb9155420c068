/*
 * Declares the single on/off reading of the device flag set.
 */
package unnamed;

public interface DeviceFlagValues
{
    boolean isDeviceEnabled();
}
