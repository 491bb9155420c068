/*
 * LiteXController uses this type for both its sender and its receiver.
 */
package unnamed;

/** Sends a message to the UPI Lite X channel. */
public interface LiteXMessageHandler {
    void send(String message);
}
