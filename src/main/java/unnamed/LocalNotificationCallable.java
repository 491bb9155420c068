/*
 * Captures a notification request in final fields for the session to run later. The constructor
 * copies each argument as given, checks none of them, and drops the last one.
 */
package unnamed;

/**
 * A request to the notifications session to create a local notification for an account: its
 * thread and type, metadata, expiration, Chime payload and display timeout. The session runs it.
 */
public final class LocalNotificationCallable {
    public final Object session;
    public final AccountKey account;
    public final String threadId;
    public final Object typeId;
    public final Object metadata;
    /** Expiration time in microseconds since the epoch; 0 when none. */
    public final Long expirationTimestampUsec;
    public final Object chimeData;
    public final SystemInfo timeout;

    /** The last argument is not used. */
    public LocalNotificationCallable(Object session, AccountKey account, String threadId, Object typeId,
            Object metadata, Long expirationTimestampUsec, Object chimeData, SystemInfo timeout, Object unused) {
        this.session = session;
        this.account = account;
        this.threadId = threadId;
        this.typeId = typeId;
        this.metadata = metadata;
        // Boxed, so a null may be stored here as well as 0; this class never unboxes it.
        this.expirationTimestampUsec = expirationTimestampUsec;
        this.chimeData = chimeData;
        this.timeout = timeout;
    }
}
