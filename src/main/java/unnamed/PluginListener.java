package unnamed;

/**
 * Where a microapp plugin reports the status or the failure of a request (a {@link PluginRequest}
 * or a {@link MicroappLifecycleEvent}) back to the microapp.
 */
public interface PluginListener {
    /** Reports that {@code request} reached {@code status}. */
    void sendStatus(Object request, int status);

    /** Answers {@code request} with {@code status} and the text sent with it (a result or a message). */
    void sendResponse(Object request, int status, String value);

    /** Reports that {@code request} failed with {@code errorCode}. */
    void sendError(Object request, int errorCode, String message);
}
