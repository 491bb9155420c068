/*
 * Device request that its sender turns into wire bytes through toBytes before it goes to the
 * server.
 */
package unnamed;

/** A device request to the enforcement server. */
public interface DeviceRequest {
    byte[] toBytes();
}
