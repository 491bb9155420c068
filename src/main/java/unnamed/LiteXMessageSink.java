/*
 * Has one method, so a lambda or method reference can implement it.
 */
package unnamed;

/** Receives framed messages to send to a contactless card. */
public interface LiteXMessageSink {
    void sendLiteXMessage(String message);
}
