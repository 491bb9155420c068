package unnamed;

/** The lite xmessage sink contract. */
public interface LiteXMessageSink {
    void sendLiteXMessage(String message);
}
