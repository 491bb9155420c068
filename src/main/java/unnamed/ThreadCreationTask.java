/*
 * Callable that captures everything needed to create a notification thread. On call it forwards
 * all of it unchanged to ThreadsApi.createThread and returns that result as the thread id.
 */
package unnamed;

import java.util.concurrent.Callable;

/** Creates a notification thread through the threads API; the result is the thread id. */
public final class ThreadCreationTask implements Callable<String> {
    private final ThreadsApi threadsApi;
    private final AccountRepresentation account;
    private final String threadId;
    private final String typeId;
    private final AndroidSdkMessage sdkMessage;
    private final Long expirationUsec;
    private final PayloadMessage payload;
    private final TimeoutOption timeout;

    /**
     * The last argument is accepted but never stored.
     */
    public ThreadCreationTask(ThreadsApi threadsApi, AccountRepresentation account, String threadId, String typeId,
            AndroidSdkMessage sdkMessage, Long expirationUsec, PayloadMessage payload, TimeoutOption timeout,
            Object unused) {
        this.threadsApi = threadsApi;
        this.account = account;
        this.threadId = threadId;
        this.typeId = typeId;
        this.sdkMessage = sdkMessage;
        this.expirationUsec = expirationUsec;
        this.payload = payload;
        this.timeout = timeout;
    }

    @Override
    public String call() {
        // Each call makes a fresh createThread request; nothing is cached, so running the task
        // twice asks the API twice.
        return threadsApi.createThread(account, threadId, typeId, sdkMessage, expirationUsec, payload, timeout);
    }
}
