/*
 * Wraps a single InboxThread and writes each stored column into it, one setter per field; build
 * returns that same instance. No setter checks its argument. deletionStatus has no setter, so it
 * stays 0 unless it is assigned directly.
 */
package unnamed;

import java.util.List;

/** Builds an {@link InboxThread} from stored columns. */
public class InboxThreadBuilder {
    /**
     * Created once per builder, so build always returns the same object, and a setter called after
     * build still changes a thread already handed out.
     */
    private final InboxThread thread = new InboxThread();

    public void setThreadId(String threadId) {
        thread.threadId = threadId;
    }

    public void setReadState(int readState) {
        thread.readState = readState;
    }

    public void setCountBehavior(int countBehavior) {
        thread.countBehavior = countBehavior;
    }

    public void setSystemTrayBehavior(int systemTrayBehavior) {
        thread.systemTrayBehavior = systemTrayBehavior;
    }

    public void setLastUpdatedVersion(long version) {
        thread.lastUpdatedVersion = version;
    }

    public void setLastNotificationVersion(long version) {
        thread.lastNotificationVersion = version;
    }

    /**
     * The list reference is stored as given, so later changes to the caller's list show up in the
     * thread.
     */
    public void setActions(List actions) {
        thread.actions = actions;
    }

    public void setPayloadType(String payloadType) {
        thread.payloadType = payloadType;
    }

    public void setRenderedMessage(RenderedMessage renderedMessage) {
        thread.renderedMessage = renderedMessage;
    }

    public void setPayload(PayloadProto payload) {
        thread.payload = payload;
    }

    public void setUpdateThreadStateToken(String token) {
        thread.updateThreadStateToken = token;
    }

    public void setStoredTimestamp(long timestamp) {
        thread.storedTimestamp = timestamp;
    }

    public void setExpirationTimestamp(long timestamp) {
        thread.expirationTimestamp = timestamp;
    }

    public void setCreationId(long creationId) {
        thread.creationId = creationId;
    }

    public void setOpaqueBackendData(kuw data) {
        thread.opaqueBackendData = data;
    }

    /** The thread built. */
    public InboxThread build() {
        return thread;
    }
}
