package unnamed;

/** The inbox thread type. */
public class InboxThread {
    public String threadId;
    public Object deletionStatus;
    public long expirationTimestamp;
    public Object readState;
    public Object countBehavior;
    public Object systemTrayBehavior;
    public long lastUpdatedVersion;
    public Object lastNotificationVersion;
    public Object payloadType;
    public Object updateThreadStateToken;
    public Object creationId;
    public Object opaqueBackendData;
    public Object renderedMessage;
    public Object actions;
    public ProtoMessage payload;
}
