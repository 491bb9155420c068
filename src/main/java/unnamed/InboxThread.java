/*
 * A mutable record of one stored notification thread, filled field by field by InboxThreadBuilder
 * and read by the inbox code. Every field is public and unchecked, so versions, states and
 * timestamps hold whatever the builder was given.
 */
package unnamed;

import java.util.List;

/**
 * A notification thread as the inbox stores it: its id and versions, the read, count and
 * system-tray states (proto enum numbers), the rendered message, actions and payload.
 */
public class InboxThread {
    public String threadId;
    public int readState;
    /** 3 means the thread was deleted on the server. */
    public int deletionStatus;
    public int countBehavior;
    public int systemTrayBehavior;
    /**
     * Both versions are plain longs copied from stored columns; nothing here enforces any order
     * between them.
     */
    public long lastUpdatedVersion;
    public long lastNotificationVersion;
    public long creationId;
    public String payloadType;
    public String updateThreadStateToken;
    /** When the thread expires, in milliseconds since the epoch; 0 means never. */
    public long expirationTimestamp;
    /** When the thread was last stored, in milliseconds since the epoch. */
    public long storedTimestamp;
    public kuw opaqueBackendData;
    public RenderedMessage renderedMessage;
    /** The thread's actions, as {@link ActionConverter}s. */
    public List actions;
    public PayloadProto payload;
}
