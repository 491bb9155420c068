/*
 * Holds one id string, fixed at construction; it may be null, since Settings.Secure.getString can
 * return null.
 */
package unnamed;

/** The id of this device, as a microapp's device id request is answered with. */
public final class DeviceIdInfo {
    public final String deviceId;

    public DeviceIdInfo(String deviceId) {
        this.deviceId = deviceId;
    }
}
