package unnamed;

/** Creates notification threads from the app. */
public interface ThreadsApi {
    /** Creates a thread and returns its id. */
    String createThread(AccountRepresentation account, String threadId, String typeId, AndroidSdkMessage sdkMessage,
            Long expirationUsec, PayloadMessage payload, TimeoutOption timeout);
}
